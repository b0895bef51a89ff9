package luki.base;

/** Thrown when the server can't be read. */
public class AppException extends Exception {
	public AppException(Throwable cause) {
		super(cause);
	}
}
