/*
 * Stand-in for the app's server, which can't be had here: a plain JDK HTTP server on loopback.
 * GET /NAME answers the records of data/NAME.json (a JSON record a line) whose fields equal the
 * query's parameters, at most `size` of them, as a JSON array; GET /img/FILE answers that image.
 * Run: java stubs/StubServer.java [port] [folder]
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class StubServer {
	public static HttpServer start(int port, Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String name = exchange.getRequestURI().getPath().substring(1);
			boolean image = name.startsWith("img/");
			Path file = folder.resolve(image ? name : "data/" + name + ".json");
			byte[] body = !Files.isRegularFile(file) ? null : image ? Files.readAllBytes(file) : records(file, exchange.getRequestURI().getRawQuery());
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			exchange.getResponseBody().write(body == null ? new byte[0] : body);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static byte[] records(Path file, String query) throws IOException {
		Map<String, String> params = new HashMap<>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
			params.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		String size = params.remove("size");
		return Files.readAllLines(file).stream()
				.filter(line -> !line.isBlank() && params.entrySet().stream().allMatch(p -> line.contains("\"" + p.getKey() + "\":\"" + p.getValue() + "\"")))
				.limit(size == null ? Long.MAX_VALUE : Long.parseLong(size))
				.collect(Collectors.joining(",", "[", "]")).getBytes(StandardCharsets.UTF_8);
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(args.length > 1 ? args[1] : "stubs"));
	}
}
