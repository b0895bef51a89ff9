package tsou.lib.base;

import java.io.Serializable;

/** Base of the beans; Serializable so that screens can hand them on. */
public class TsouBean implements Serializable {
}
