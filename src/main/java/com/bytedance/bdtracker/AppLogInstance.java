package com.bytedance.bdtracker;

import com.bytedance.applog.InitConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One tracker instance: its config, its URL builder (relative paths go to host) and its HTTP client.
 */
public class AppLogInstance {
	public final InitConfig initConfig;
	public final Api api;
	public final NetClient netClient = new NetClient();

	public AppLogInstance(String host, InitConfig initConfig) {
		this.initConfig = initConfig;
		this.api = new Api(new UrlBuilder(host));
	}

	public static class Api {
		public final UrlBuilder urlBuilder;

		public Api(UrlBuilder urlBuilder) {
			this.urlBuilder = urlBuilder;
		}
	}

	public static class UrlBuilder {
		public final String host;

		public UrlBuilder(String host) {
			this.host = host;
		}

		public String buildUrl(String url) {
			// No separator is added, so host and path must supply the slash themselves.
			return url.startsWith("http://") || url.startsWith("https://") ? url : host + url;
		}
	}

	public static class NetClient {
		public static final int METHOD_GET = 0;
		public static final int METHOD_POST = 1;

		/**
		 * Sends the request and returns the raw response body; a status other than 2xx throws.
		 * respType and the flag are part of the call form; only raw bytes are answered here.
		 */
		public byte[] execute(int method, String url, JSONObject body, HashMap<String, String> headers,
				int respType, boolean flag, int timeoutMs) throws Exception {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				// Each timeout applies on its own, so one call can take about twice timeoutMs; 0
				// waits without limit.
				conn.setConnectTimeout(timeoutMs);
				conn.setReadTimeout(timeoutMs);
				conn.setRequestMethod(method == METHOD_POST ? "POST" : "GET");
				if (headers != null) {
					// Headers must be set before the output stream or response code opens the
					// connection.
					for (Map.Entry<String, String> h : headers.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
				}
				if (method == METHOD_POST) {
					conn.setDoOutput(true);
					// A POST with a null body sends "{}".
					byte[] data = (body != null ? body : new JSONObject()).toString().getBytes(StandardCharsets.UTF_8);
					try (OutputStream out = conn.getOutputStream()) {
						out.write(data);
					}
				}
				int code = conn.getResponseCode();
				// A non-2xx status throws before the body is read; disconnect still runs in
				// finally.
				if (code < 200 || code >= 300) throw new java.io.IOException("HTTP " + code);
				try (InputStream in = conn.getInputStream()) {
					ByteArrayOutputStream buf = new ByteArrayOutputStream();
					byte[] b = new byte[4096];
					// read returns -1 at end of stream, which ends the loop.
					for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
					return buf.toByteArray();
				}
			} finally {
				conn.disconnect();
			}
		}
	}
}
