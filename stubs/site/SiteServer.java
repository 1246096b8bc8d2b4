package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the web sites the app reads and posts to. It runs as the JVM's HTTP proxy, so the
 * app's urls stay as they are, and answers each request with the page made for it under
 * stubs/pages/host/path: the file named with the query when there is one, else the one named by
 * the path alone ("index.html" for a path ending in "/"). Each request is logged.
 */
public class SiteServer {
	public static final List<String> requests = new CopyOnWriteArrayList<>();
	static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", SiteServer::answer);
			server.start();
		}
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	static void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String request = exchange.getRequestMethod() + " " + uri + (body.isEmpty() ? "" : " " + body);
		requests.add(request);
		System.out.println("site: " + request);
		String path = uri.getRawPath().endsWith("/") ? uri.getRawPath() + "index.html" : uri.getRawPath();
		Path page = Path.of("stubs/pages", uri.getHost(), path + "?" + uri.getRawQuery());
		if (uri.getRawQuery() == null || !Files.isRegularFile(page)) {
			page = Path.of("stubs/pages", uri.getHost(), path);
		}
		boolean found = Files.isRegularFile(page);
		byte[] answer = found ? Files.readAllBytes(page) : "not found".getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(found ? 200 : 404, answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}
}
