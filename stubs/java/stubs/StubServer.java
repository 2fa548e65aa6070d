/*
 * Stand-in for the station's HTTP service and the YouTube upload feed: serves the files of one
 * folder on 127.0.0.1:18080, every reply as application/octet-stream. The path /feed is paged
 * from the folder's file "feed", one entry per line, by start-index (1-based) and max-results.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

	public static HttpServer start(final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(folder, exchange.getRequestURI().getPath());
				int status = 404;
				byte[] body = new byte[0];
				if (file.isFile()) {
					status = 200;
					body = file.getName().equals("feed") ? page(file, exchange.getRequestURI().getQuery()) : Files.readAllBytes(file.toPath());
				}
				exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
				exchange.sendResponseHeaders(status, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	private static byte[] page(File feed, String query) throws IOException {
		Map<String, Integer> params = new HashMap<String, Integer>();
		for (String param : query.split("&")) {
			String[] pair = param.split("=");
			params.put(pair[0], Integer.parseInt(pair[1]));
		}
		List<String> entries = Files.readAllLines(feed.toPath());
		int from = Math.min(params.get("start-index") - 1, entries.size());
		int to = Math.min(from + params.get("max-results"), entries.size());
		String json = "{\"feed\":{\"entry\":[" + String.join(",", entries.subList(from, to)) + "]}}";
		return json.getBytes(StandardCharsets.UTF_8);
	}
}
