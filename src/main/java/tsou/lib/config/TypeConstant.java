/*
 * Type tags; BaseView's channel load carries PRODUCT in result.msg.
 */
package tsou.lib.config;

public class TypeConstant {
	public static final String PRODUCT = "product";
}
