/*
 * Stand-in for the store's listing page, which the app's version check reads
 * (HtmlParser.getVersionName). There is no store here: this serves, over HTTPS on port 443 of this
 * machine, the listing of any package id as a page that holds the version given at start, in the
 * element whose itemprop is softwareVersion. Its key is the JSSE default (javax.net.ssl.keyStore);
 * the app's JVM reaches it through its hosts file (jdk.net.hosts.file) and its trust store.
 *
 * Usage: StoreListingServer VERSION
 */
package play;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLContext;

public class StoreListingServer {

	public static HttpsServer start(final String version) throws Exception {
		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/store/apps/details", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getQuery();
				String id = (query != null && query.startsWith("id=")) ? query.substring(3) : "";
				// Every package id gets the same version, unlike the store, where each app's
				// listing shows its own.
				String page = "<html><head><title>" + id + "</title></head><body><h1>" + id + "</h1>"
						+ "<div>Current Version</div><div itemprop=\"softwareVersion\"> " + version + " </div>"
						+ "</body></html>";
				byte[] body = page.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				exchange.sendResponseHeaders(id.isEmpty() ? 404 : 200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(args[0]);
		System.out.println("Store listing stand-in serves version " + args[0] + " on port 443");
	}
}
