package tsou.lib.util;

public class ServersPort {
	/** The server's base address: a run or a test points it at the stub server. */
	public static String sBaseUrl = "http://127.0.0.1:8080/";
	private static final ServersPort INSTANCE = new ServersPort();

	public static ServersPort getInstance() {
		return INSTANCE;
	}

	public String Pro_List(String chid, int size) {
		return sBaseUrl + "Pro_List?chid=" + chid + "&size=" + size;
	}

	public String Channel_List() {
		return sBaseUrl + "Channel_List";
	}

	/** The ads of the channel chid, or all of them when chid is null. */
	public String AD_List(String chid) {
		return sBaseUrl + "AD_List" + (chid == null ? "" : "?chid=" + chid);
	}

	public String Weather() {
		return sBaseUrl + "Weather";
	}
}
