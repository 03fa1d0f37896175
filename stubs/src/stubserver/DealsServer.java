/*
 * Stand-in for the deals API server, which cannot be had. It serves, on 127.0.0.1, the API under
 * /deals/api/ (get_uid, get_categories, get_products_by_cat, get_product_details, search) in the
 * JSON shapes of the app's beans, every answer computed from the catalog file and the request's
 * parameters; plus a small generated PNG under /deals/img/ and a tiny buy page under /deals/buy/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class DealsServer {
	/** Products a page, for the category lists and the search results. */
	static final int PAGE_SIZE = 6;
	/** Hot words a page of the search panel. */
	static final int HOT_PAGE_SIZE = 6;
	/** Width and height of every served image. */
	static final int IMG_SIZE = 40;
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private final HttpServer server;
	private final Catalog catalog;
	/** The uid given to each device id, kept for the server's life. */
	private final Map<String, Long> uids = new HashMap<>();

	private DealsServer(HttpServer server, Catalog catalog) {
		this.server = server;
		this.catalog = catalog;
		server.createContext("/deals/api/", this::api);
		server.createContext("/deals/img/", this::image);
		server.createContext("/deals/buy/", this::buyPage);
	}

	/** Reads the catalog, binds 127.0.0.1 on the port (0 = any free port) and starts serving. */
	public static DealsServer start(int port) throws IOException {
		Path file = Path.of(System.getProperty("stubserver.catalog", "stubs/catalog.json"));
		Catalog catalog = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), Catalog.class);
		DealsServer s = new DealsServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), catalog);
		s.server.start();
		return s;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		DealsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("http://127.0.0.1:" + s.port() + "/deals/api/");
	}

	private void api(HttpExchange ex) throws IOException {
		String endpoint = ex.getRequestURI().getPath().substring("/deals/api/".length());
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String base = "http://" + host(ex) + "/deals/";
		Object answer = null;
		switch (endpoint) {
			case "get_uid": answer = uid(q.getOrDefault("device_id", "")); break;
			case "get_categories": answer = categories(base); break;
			case "get_products_by_cat": answer = productsByCat(q, base); break;
			case "get_product_details": answer = details(q, base); break;
			case "search":
				String type = q.getOrDefault("type", "");
				if (type.equals("HOT_WORDS")) {
					answer = hotWords(num(q, "count", 1), base);
				} else if (type.equals("SEARCH")) {
					answer = search(q, base);
				}
				break;
		}
		if (answer == null) {
			send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
		} else {
			send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** ConfigInfo: the same device keeps its uid, a new device gets the next one. */
	private synchronized Map<String, Object> uid(String deviceId) {
		long uid = uids.computeIfAbsent(deviceId, k -> (long) uids.size() + 1);
		Map<String, Object> answer = status(1000, "");
		answer.put("data", obj("uid", uid, "next_deals_time", catalog.next_deals_time));
		return answer;
	}

	/** SlideCategoryListBean. */
	private Map<String, Object> categories(String base) {
		List<Object> data = new ArrayList<>();
		for (Category c : catalog.categories) {
			data.add(obj("parent_category_id", 0, "icon", base + "img/cat-" + c.id + ".png",
					"category_name", c.name, "category_id", c.id));
		}
		Map<String, Object> answer = status(data.isEmpty() ? 1020 : 1000, "");
		answer.put("data", data);
		return answer;
	}

	/** HomeListBean: cat_id 0 is every product; top products come first. */
	private Map<String, Object> productsByCat(Map<String, String> q, String base) {
		long catId = num(q, "cat_id", 0);
		int page = (int) num(q, "page", 1);
		Category category = null;
		for (Category c : catalog.categories) {
			if (c.id == catId) {
				category = c;
			}
		}
		final Category cat = category;
		List<Product> all = products(p -> catId == 0 || (cat != null && p.cat == catId));
		all.sort(Comparator.comparingInt(p -> -p.top));
		List<Object> items = productPage(all, page, base);
		Map<String, Object> answer = status(items.isEmpty() ? 1020 : 1000, "");
		answer.put("page", page);
		answer.put("total", pages(all.size(), PAGE_SIZE));
		answer.put("data", obj("show_next_deals_time", catalog.show_next_deals_time,
				"category_name", cat == null ? "" : cat.name, "category_id", catId, "products", items));
		return answer;
	}

	/** GoodDetailBean: the product, its images, its buy page and the others of its category. */
	private Map<String, Object> details(Map<String, String> q, String base) {
		long id = num(q, "product_id", 0);
		Product p = product(id);
		if (p == null) {
			return status(1001, "This deal is no longer available.");
		}
		List<Object> imgs = new ArrayList<>();
		for (int n = 1; n <= 3; n++) {
			imgs.add(obj("image", imageUrl(base, p, n), "width", IMG_SIZE, "height", IMG_SIZE));
		}
		List<Object> others = new ArrayList<>();
		for (Product o : products(o -> o.cat == p.cat && o != p)) {
			others.add(productJson(o, base));
		}
		String reason = p.reason == null ? "" : p.reason;
		Map<String, Object> answer = status(1000, "");
		answer.put("data", obj("product", productJson(p, base), "imgs", imgs, "buy_url", base + "buy/" + p.id,
				"display_you_may_like", others.isEmpty() ? "" : "You may like",
				"display_recommend_reason", reason.isEmpty() ? "" : catalog.recommender,
				"recommend_reason", reason, "buy_mart", catalog.buy_mart, "you_may_like", others));
		return answer;
	}

	/** SearchHotKeyListBean: count is the panel's page counter, wrapping round after the last page. */
	private Map<String, Object> hotWords(long count, String base) {
		int pages = pages(catalog.hot_words.size(), HOT_PAGE_SIZE);
		List<Object> data = new ArrayList<>();
		if (pages > 0) {
			int from = (int) Math.floorMod(count - 1, (long) pages) * HOT_PAGE_SIZE;
			for (HotWord w : catalog.hot_words.subList(from, Math.min(from + HOT_PAGE_SIZE, catalog.hot_words.size()))) {
				List<Product> matches = products(p -> contains(p.name, w.word));
				String cover = matches.isEmpty() ? "" : imageUrl(base, matches.get(0), 1);
				data.add(obj("cover", cover, "hot_key_word", w.word, "hot", w.hot));
			}
		}
		Map<String, Object> answer = status(data.isEmpty() ? 1020 : 1000, "");
		answer.put("data", data);
		return answer;
	}

	/** ProductListBean of the products whose name holds the keywords, in any case. */
	private Map<String, Object> search(Map<String, String> q, String base) {
		String keywords = q.getOrDefault("keywords", "").trim();
		int page = (int) num(q, "page", 1);
		List<Product> found = products(p -> contains(p.name, keywords));
		List<Object> items = productPage(found, page, base);
		Map<String, Object> answer = status(items.isEmpty() ? 1020 : 1000, "");
		answer.put("page", page);
		answer.put("total", pages(found.size(), PAGE_SIZE));
		answer.put("data", items);
		return answer;
	}

	/** A solid-colour PNG, its colour taken from the file name. */
	private void image(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/deals/img/".length());
		BufferedImage img = new BufferedImage(IMG_SIZE, IMG_SIZE, BufferedImage.TYPE_INT_RGB);
		int rgb = name.hashCode() & 0xFFFFFF;
		for (int y = 0; y < IMG_SIZE; y++) {
			for (int x = 0; x < IMG_SIZE; x++) {
				img.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(img, "png", png);
		send(ex, 200, "image/png", png.toByteArray());
	}

	/** A tiny page naming the product. */
	private void buyPage(HttpExchange ex) throws IOException {
		Product p = null;
		try {
			p = product(Long.parseLong(ex.getRequestURI().getPath().substring("/deals/buy/".length())));
		} catch (NumberFormatException e) {
			// no such product
		}
		if (p == null) {
			send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String html = "<html><head><title>" + p.name + "</title></head><body><h1>" + p.name + "</h1><p>"
				+ money(p.price) + "</p></body></html>";
		send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}

	/** ProductBean, with the prices' display texts, saving and discount worked out. */
	private Map<String, Object> productJson(Product p, String base) {
		double original = Math.max(p.original_price, p.price);
		double save = original - p.price;
		int discount = (int) Math.round(save * 100 / original);
		return obj("product_id", p.id, "name", p.name, "image", imageUrl(base, p, 1),
				"price", p.price, "display_price", money(p.price), "currency", catalog.currency,
				"original_price", original, "discount", discount, "is_shipping_free", p.free_shipping,
				"country_id", catalog.country_id, "display_save_money", save > 0 ? money(save) : "",
				"display_original_price", money(original), "mart_code", catalog.mart_code,
				"unit", p.unit, "mart_item_id", catalog.mart_code + "-" + p.id, "is_top", p.top,
				"img_width", IMG_SIZE, "img_height", IMG_SIZE);
	}

	private List<Object> productPage(List<Product> all, int page, String base) {
		List<Object> items = new ArrayList<>();
		if (page < 1) {
			return items;
		}
		for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, all.size()); i++) {
			items.add(productJson(all.get(i), base));
		}
		return items;
	}

	private List<Product> products(Predicate<Product> filter) {
		List<Product> list = new ArrayList<>();
		for (Product p : catalog.products) {
			if (filter.test(p)) {
				list.add(p);
			}
		}
		return list;
	}

	private Product product(long id) {
		List<Product> found = products(p -> p.id == id);
		return found.isEmpty() ? null : found.get(0);
	}

	private String imageUrl(String base, Product p, int n) {
		return base + "img/" + p.id + "-" + n + ".png";
	}

	private String money(double amount) {
		return String.format(Locale.US, "%s%.2f", catalog.currency_sign, amount);
	}

	private String host(HttpExchange ex) {
		String host = ex.getRequestHeaders().getFirst("Host");
		return host != null ? host : "127.0.0.1:" + port();
	}

	private static Map<String, Object> status(int status, String alert) {
		String desc = status == 1000 ? "ok" : status == 1020 ? "no data" : "not found";
		return obj("status", status, "desc", desc, "alert", alert);
	}

	private static Map<String, Object> obj(Object... keysAndValues) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private static boolean contains(String text, String part) {
		return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
	}

	private static int pages(int items, int pageSize) {
		return (items + pageSize - 1) / pageSize;
	}

	private static long num(Map<String, String> q, String key, long otherwise) {
		try {
			return Long.parseLong(q.getOrDefault(key, "").trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The catalog file: prices as plain numbers, original_price only for products on sale. */
	static class Catalog {
		String next_deals_time = "";
		int show_next_deals_time;
		String currency = "";
		String currency_sign = "";
		long country_id;
		String mart_code = "";
		String buy_mart = "";
		String recommender = "";
		List<Category> categories = new ArrayList<>();
		List<Product> products = new ArrayList<>();
		List<HotWord> hot_words = new ArrayList<>();
	}

	static class Category {
		long id;
		String name = "";
	}

	static class Product {
		long id;
		long cat;
		String name = "";
		double price;
		double original_price;
		int top;
		int free_shipping;
		String unit = "";
		String reason;
	}

	static class HotWord {
		String word = "";
		int hot;
	}
}
