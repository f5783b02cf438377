// Stand-in for the league server and its feed, a game's server that can't be had here. It answers
// the app's form posts to /leg-index.php, the field "tag" choosing the action, from the teams that
// it has recorded and from a plain text feed file (see feed.txt beside this folder). JDK only.
// As a program: java leagueserver.LeagueServer PORT FEEDFILE
package leagueserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LeagueServer {

	private final HttpServer server;
	private final Path feed;
	/** Recorded team names, each with the "; "-joined players it last submitted. */
	private final Map<String, String> teams = new LinkedHashMap<>();

	public LeagueServer(int port, Path feed) throws IOException {
		this.feed = feed;
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/leg-index.php", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The players that a recorded team last submitted, or null for an unknown team. */
	public synchronized String players(String team) {
		return teams.get(team);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		byte[] answer = answer(form).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	private synchronized String answer(Map<String, String> form) throws IOException {
		String tag = form.getOrDefault("tag", "");
		switch (tag) {
		case "createteam":
			return success(teams.putIfAbsent(form.getOrDefault("name", ""), "") == null);
		case "submitteam":
			String team = form.get("teamname");
			return success(teams.replace(team, form.getOrDefault("teamplayer", "")) != null);
		case "score":
			return tickets(records("score"), "b1", "t1", "b2", "t2", "status");
		case "point":
			return tickets(numbered(records("point"), 4), "no", "name", "p", "w", "l", "pts");
		case "rank":
			Map<String, Integer> points = new HashMap<>();
			for (String[] player : records("player")) {
				points.merge(player[0], Integer.parseInt(player[1].trim()), Integer::sum);
			}
			List<String[]> rows = new ArrayList<>();
			for (Map.Entry<String, String> entry : teams.entrySet()) {
				int sum = 0;
				for (String player : entry.getValue().split("; ")) {
					sum += points.getOrDefault(player, 0);
				}
				rows.add(new String[] { entry.getKey(), "" + sum });
			}
			return tickets(numbered(rows, 1), "no", "name", "pts");
		default:
			return success(false);
		}
	}

	/** The feed's lines of one kind ("kind|field|field..."), without the kind; # starts a comment. */
	private List<String[]> records(String kind) throws IOException {
		List<String[]> found = new ArrayList<>();
		for (String line : Files.readAllLines(feed, StandardCharsets.UTF_8)) {
			String[] fields = line.split("\\|", -1);
			if (fields[0].trim().equals(kind)) {
				String[] record = new String[fields.length - 1];
				for (int i = 1; i < fields.length; i++) {
					record[i - 1] = fields[i].trim();
				}
				found.add(record);
			}
		}
		return found;
	}

	/** Sorts rows by the points in column ptsColumn, highest first, and numbers them from 1. */
	private static List<String[]> numbered(List<String[]> rows, int ptsColumn) {
		rows.sort(Comparator.comparingInt((String[] row) -> Integer.parseInt(row[ptsColumn])).reversed());
		List<String[]> result = new ArrayList<>();
		for (int i = 0; i < rows.size(); i++) {
			String[] row = new String[rows.get(i).length + 1];
			row[0] = "" + (i + 1);
			System.arraycopy(rows.get(i), 0, row, 1, rows.get(i).length);
			result.add(row);
		}
		return result;
	}

	private static String success(boolean ok) {
		return "{\"success\":\"" + (ok ? 1 : 0) + "\"}";
	}

	private static String tickets(List<String[]> rows, String... keys) {
		StringBuilder json = new StringBuilder("{\"tickets\":[");
		for (int r = 0; r < rows.size(); r++) {
			json.append(r > 0 ? ",{" : "{");
			for (int k = 0; k < keys.length; k++) {
				String value = k < rows.get(r).length ? rows.get(r)[k] : "";
				json.append(k > 0 ? "," : "").append(quote(keys[k])).append(':').append(quote(value));
			}
			json.append('}');
		}
		return json.append("]}").toString();
	}

	private static String quote(String text) {
		return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	public static void main(String[] args) throws IOException {
		LeagueServer server = new LeagueServer(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("League server stand-in on port " + server.port() + ", feed " + args[1]);
	}
}
