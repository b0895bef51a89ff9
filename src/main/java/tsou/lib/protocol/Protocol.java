/*
 * Blocking HTTP GET that returns the body as text, through one shared instance; CommonAsyncTask
 * calls it off the UI thread.
 */
package tsou.lib.protocol;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import luki.base.AppException;

public class Protocol {
	private static final Protocol INSTANCE = new Protocol();

	public static Protocol getInstance(Context context) {
		return INSTANCE;
	}

	/** GETs url; its body as UTF-8 text, or AppException when it can't be read. */
	public String getJsonData(String url) throws AppException {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Non-200 answers, such as the stub's 404 for a missing file, end as AppException.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
			}
			// \A makes the whole body one token; an empty body yields an empty string.
			try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
				return body.hasNext() ? body.next() : "";
			}
		} catch (IOException e) {
			throw new AppException(e);
		}
	}
}
