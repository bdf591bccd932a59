/*
 * Serves the app's JSON API and its files from one HttpServer. handle sends the path /api through
 * params and answer, and any other path to a file under files/. answer switches on the act
 * parameter and returns code 0 with data, or code 1 with the message of a Refused. The hotel data
 * is read once from hotel.json at start, while users, passwords, orders and feedback live in
 * static maps that the class lock guards until reset.
 */
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.HotelBookOrder;
import com.zx.rujiaapp20140616000004.entity.InitEntity.User;
import com.zx.rujiaapp20140616000004.entity.OrderDetail;
import com.zx.rujiaapp20140616000004.entity.OrderItem;
import com.zx.rujiaapp20140616000004.entity.RoomType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the hotel's web server: answers the app's acts on "/api" from the
 * hotel data in stubs/server/data/hotel.json, keeps users, orders and feedback in memory for one
 * run, and serves the images and the upgrade package from stubs/server/files/. Host and port come
 * from AppConstants.baseUrl.
 */
public class HotelServer {

	private static final ObjectMapper MAPPER = new ObjectMapper();
	private static final DateTimeFormatter BOOK_DATE = DateTimeFormatter.ofPattern("u-M-d");

	private static HttpServer server;
	/** stubs/server: data/hotel.json and files/ */
	private static File dir;
	private static JsonNode data;

	private static final Map<String, User> users = new LinkedHashMap<String, User>();
	private static final Map<String, String> passwords = new HashMap<String, String>();
	private static final Map<String, Order> orders = new LinkedHashMap<String, Order>();
	private static final List<String[]> feedback = new ArrayList<String[]>();
	/**
	 * These counters make the ids u1, u2… and o1, o2…; reset sets both back to zero, so ids repeat
	 * after it.
	 */
	private static int lastUser, lastOrder;

	/** An order and the user who made it. */
	private static class Order {
		String userId;
		OrderItem item = new OrderItem();
		List<OrderDetail> details = new ArrayList<OrderDetail>();
	}

	/** A refused request; its message goes to the app as "msg". */
	private static class Refused extends Exception {
		Refused(String msg) {
			super(msg);
		}
	}

	/** Runs the server until the process is killed. */
	public static void main(String[] args) throws Exception {
		ensureStarted();
		System.out.println("Stand-in hotel server at " + AppConstants.baseUrl + " (data " + dir + ")");
		Thread.currentThread().join();
	}

	/** Starts the server once, in this process, on daemon threads. */
	public static synchronized void ensureStarted() {
		if (server != null)
			return;
		try {
			String d = System.getProperty("standin.server.dir");
			if (d != null) {
				dir = new File(d);
			} else {
				// stubs/server under the working directory or one of its parents
				File f = new File(System.getProperty("user.dir")).getAbsoluteFile();
				// Climbs from the working directory until a folder holds stubs/server/data, and
				// stops at the file-system root if none does.
				while (f.getParentFile() != null && !new File(f, "stubs/server/data").isDirectory())
					f = f.getParentFile();
				dir = new File(f, "stubs/server");
			}
			data = MAPPER.readTree(new File(dir, "data/hotel.json"));
			URI base = URI.create(AppConstants.baseUrl);
			final HttpServer s = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
			s.createContext("/", HotelServer::handle);
			s.setExecutor(Executors.newSingleThreadExecutor(r -> {
				Thread t = new Thread(r, "hotel-server");
				t.setDaemon(true);
				return t;
			}));
			// The dispatcher thread takes the daemon flag of the thread that starts it.
			Thread starter = new Thread(s::start);
			starter.setDaemon(true);
			starter.start();
			starter.join();
			server = s;
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("The stand-in hotel server did not start", e);
		}
	}

	/** Stops the server, as when the hotel's server is down; ensureStarted starts it again. */
	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The feedback kept so far, each as {userId, content, time}. */
	public static synchronized List<String[]> feedback() {
		return new ArrayList<String[]>(feedback);
	}

	/** Forgets the users, orders and feedback. */
	public static synchronized void reset() {
		users.clear();
		passwords.clear();
		orders.clear();
		feedback.clear();
		lastUser = 0;
		lastOrder = 0;
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (path.equals("/api")) {
				respond(ex, 200, "application/json; charset=UTF-8",
						MAPPER.writeValueAsBytes(answer(params(ex))));
			} else {
				serveFile(ex, path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			respond(ex, 500, "text/plain; charset=UTF-8", "Server error".getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	/** Files under files/; the hotel's code is the path of its QR image. */
	private static void serveFile(HttpExchange ex, String path) throws IOException {
		if (path.equals("/" + data.path("enterpriseInfo").path("code").asText()))
			path = "/" + data.path("qrcodeImg").asText();
		File root = new File(dir, "files").getCanonicalFile();
		File f = new File(root, path).getCanonicalFile();
		// Canonical paths resolve any .. segments, so a request that points outside files/ or at a
		// folder gets 404.
		if (!f.isFile() || !f.getPath().startsWith(root.getPath() + File.separator)) {
			respond(ex, 404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String name = f.getName();
		String type = name.endsWith(".png") ? "image/png"
				: name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
		respond(ex, 200, type, Files.readAllBytes(f.toPath()));
	}

	private static void respond(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The query's and, for a POST, the form body's parameters. */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		parseForm(ex.getRequestURI().getRawQuery(), p);
		if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
			InputStream in = ex.getRequestBody();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;)
				buf.write(b, 0, n);
			parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), p);
		}
		return p;
	}

	private static void parseForm(String s, Map<String, String> p) throws IOException {
		if (s == null || s.isEmpty())
			return;
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			String k = i < 0 ? pair : pair.substring(0, i);
			String v = i < 0 ? "" : pair.substring(i + 1);
			p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	private static String get(Map<String, String> p, String key) {
		String v = p.get(key);
		return v == null ? "" : v.trim();
	}

	/** The answer to one act: {"code":0, ...} or {"code":1,"msg":...}. */
	static synchronized ObjectNode answer(Map<String, String> p) {
		ObjectNode ok = MAPPER.createObjectNode().put("code", 0);
		try {
			String act = get(p, "act");
			switch (act) {
			case "initProgram":
				// logs in with the saved phone and password when they are right
				User saved = byPhone(get(p, "mobilePhone"));
				boolean right = saved != null && passwords.get(saved.getId()).equals(get(p, "password"));
				ok.set("user", right ? MAPPER.valueToTree(saved) : NullNode.instance);
				ok.set("upgrade", data.get("upgrade"));
				break;
			case "index":
				ok.set("enterpriseInfo", data.get("enterpriseInfo"));
				ok.set("enterpriseImgList", data.get("enterpriseImgList"));
				break;
			case "hotelErpUserLogin":
				ok.set("user", MAPPER.valueToTree(login(get(p, "mobilePhone"), get(p, "password"))));
				break;
			case "registeHotelErpUser":
				ok.set("user", MAPPER.valueToTree(register(get(p, "mobilePhone"), get(p, "password"))));
				break;
			case "updateErpUserInfo":
				ok.set("user", MAPPER.valueToTree(update(p)));
				break;
			case "serverConterEdit":
				if (get(p, "content").isEmpty())
					throw new Refused("意见内容不能为空");
				feedback.add(new String[] { get(p, "userId"), get(p, "content"), LocalDateTime.now().toString() });
				break;
			case "serviceFacilities":
				ArrayNode infos = ok.putArray("serveInfos");
				for (JsonNode info : data.get("serveInfos")) {
					ObjectNode i = infos.addObject().put("name", info.get("name").asText());
					i.set("imgUrls", info.get("imgUrls"));
					ArrayNode items = i.putArray("items");
					for (JsonNode item : info.get("items"))
						items.addObject().put("id", item.get("id").asText()).put("name", item.get("name").asText());
				}
				break;
			case "hotelServiceDetail":
				serviceDetail(get(p, "serviceId"), ok);
				break;
			case "promotionsActivityList":
				ArrayNode list = ok.putArray("promotionsActivityList");
				for (JsonNode offer : data.get("offers"))
					list.add(((ObjectNode) offer.deepCopy()).remove(Arrays.asList("roomId", "pricing")));
				break;
			case "promotionsActivityDetail":
				offerDetail(get(p, "preferentialId"), ok);
				break;
			case "hotelRoomTypeList":
				ok.set("roomTypeList", data.get("roomTypes"));
				break;
			case "hotelBookOrder":
				ok.put("orderId", book(get(p, "userId"), p.get("order")));
				break;
			case "myOrderList":
				if (!users.containsKey(get(p, "id")))
					throw new Refused("用户不存在，请重新登录");
				List<OrderItem> items = new ArrayList<OrderItem>();
				for (Order o : orders.values())
					if (o.userId.equals(get(p, "id")))
						items.add(0, o.item);
				ok.set("orderList", MAPPER.valueToTree(items));
				break;
			case "myOrderDetail":
				Order order = orders.get(get(p, "id"));
				if (order == null)
					throw new Refused("订单不存在");
				ok.set("myOrderDetail", MAPPER.valueToTree(order.details));
				break;
			case "weather":
				weather(get(p, "cityname"), ok);
				break;
			default:
				throw new Refused("未知的请求：" + act);
			}
			return ok;
		} catch (Refused r) {
			return MAPPER.createObjectNode().put("code", 1).put("msg", r.getMessage());
		}
	}

	private static User byPhone(String phone) {
		for (User u : users.values())
			if (u.getMobilephone().equals(phone))
				return u;
		return null;
	}

	private static User login(String phone, String password) throws Refused {
		if (phone.isEmpty() || password.isEmpty())
			throw new Refused("请输入手机号和密码");
		User u = byPhone(phone);
		if (u == null)
			throw new Refused("该手机号尚未注册");
		if (!passwords.get(u.getId()).equals(password))
			throw new Refused("密码错误");
		return u;
	}

	private static User register(String phone, String password) throws Refused {
		if (phone.isEmpty() || password.isEmpty())
			throw new Refused("手机号和密码不能为空");
		if (byPhone(phone) != null)
			throw new Refused("该手机号已注册");
		User u = new User();
		u.setId("u" + (++lastUser));
		u.setName("");
		u.setMobilephone(phone);
		u.setCard("");
		users.put(u.getId(), u);
		passwords.put(u.getId(), password);
		return u;
	}

	/** Changes what was sent: name, mobilePhone, card, and the password given the old one. */
	private static User update(Map<String, String> p) throws Refused {
		User u = users.get(get(p, "id"));
		if (u == null)
			throw new Refused("用户不存在，请重新登录");
		String phone = get(p, "mobilePhone");
		User other = byPhone(phone);
		if (other != null && other != u)
			throw new Refused("该手机号已被其他会员使用");
		String newPw = get(p, "newPw");
		if (!newPw.isEmpty() && !passwords.get(u.getId()).equals(get(p, "oldPw")))
			throw new Refused("原密码错误");
		if (!get(p, "name").isEmpty())
			u.setName(get(p, "name"));
		if (!phone.isEmpty())
			u.setMobilephone(phone);
		if (!get(p, "card").isEmpty())
			u.setCard(get(p, "card"));
		if (!newPw.isEmpty())
			passwords.put(u.getId(), newPw);
		return u;
	}

	private static JsonNode find(String list, String id) {
		for (JsonNode n : data.get(list))
			if (n.get("id").asText().equals(id))
				return n;
		return null;
	}

	private static ObjectNode img(String id, String url) {
		return MAPPER.createObjectNode().put("id", id).put("url", url);
	}

	/** A room's detail (bookable at its price), or a service item's. */
	private static void serviceDetail(String id, ObjectNode ok) throws Refused {
		JsonNode room = find("roomTypes", id);
		if (room != null) {
			ok.putArray("imgUrls").add(img(id, room.get("url").asText()));
			ok.putObject("serviceDetail").put("id", id).put("name", room.get("name").asText())
					.put("price", room.get("price").asText()).put("pricing", room.get("price").asText())
					.put("textDescription", room.get("description").asText());
			return;
		}
		for (JsonNode info : data.get("serveInfos"))
			for (JsonNode item : info.get("items"))
				if (item.get("id").asText().equals(id)) {
					ok.set("imgUrls", item.get("imgUrls"));
					ok.set("serviceDetail", ((ObjectNode) item.deepCopy()).without("imgUrls"));
					return;
				}
		throw new Refused("该服务不存在");
	}

	/** An offer's images, and the room it books at the offer's price (absent when it books none). */
	private static void offerDetail(String id, ObjectNode ok) throws Refused {
		JsonNode offer = find("offers", id);
		if (offer == null)
			throw new Refused("该活动不存在");
		ArrayNode imgs = ok.putArray("imgUrls");
		imgs.add(img(id, offer.get("imgPath").asText()));
		JsonNode room = offer.has("roomId") ? find("roomTypes", offer.get("roomId").asText()) : null;
		if (room != null) {
			imgs.add(img(room.get("id").asText(), room.get("url").asText()));
			ok.putObject("serviceDetail").put("id", room.get("id").asText()).put("name", room.get("name").asText())
					.put("price", room.get("price").asText()).put("pricing", offer.get("pricing").asText())
					.put("textDescription", room.get("description").asText());
		}
	}

	/** Makes an order from the HotelBookOrder JSON: total = price x rooms x nights, summed. */
	private static String book(String userId, String json) throws Refused {
		if (!users.containsKey(userId))
			throw new Refused("请先登录");
		HotelBookOrder o;
		try {
			o = MAPPER.readValue(json == null ? "" : json, HotelBookOrder.class);
		} catch (IOException e) {
			throw new Refused("订单数据错误");
		}
		if (o.getpName() == null || o.getpName().trim().isEmpty() || o.getPhone() == null
				|| o.getPhone().trim().isEmpty())
			throw new Refused("请填写联系人姓名和电话");
		long nights;
		try {
			nights = ChronoUnit.DAYS.between(LocalDate.parse(o.getCheckInTime(), BOOK_DATE),
					LocalDate.parse(o.getCheckOutTime(), BOOK_DATE));
		} catch (RuntimeException e) {
			throw new Refused("请选择入住和离店日期");
		}
		if (nights <= 0)
			throw new Refused("离店日期须晚于入住日期");
		Order order = new Order();
		BigDecimal total = BigDecimal.ZERO;
		if (o.getRoomTypes() != null)
			for (RoomType rt : o.getRoomTypes()) {
				if (rt.getOrderNum() <= 0)
					continue;
				// the price the app showed, else the room's own
				JsonNode room = find("roomTypes", rt.getId());
				BigDecimal price;
				try {
					price = new BigDecimal(rt.getPrice() != null ? rt.getPrice() : room.get("price").asText());
				} catch (RuntimeException e) {
					throw new Refused("房间价格无效");
				}
				OrderDetail d = new OrderDetail();
				d.setName(rt.getName() != null ? rt.getName() : room != null ? room.get("name").asText() : "");
				d.setPrice(price.stripTrailingZeros().toPlainString());
				d.setNum(rt.getOrderNum());
				order.details.add(d);
				// For example, a room at 299 with orderNum 2 over 3 nights adds 299 × 6 = 1794 to
				// the total.
				total = total.add(price.multiply(BigDecimal.valueOf(rt.getOrderNum() * nights)));
			}
		if (order.details.isEmpty())
			throw new Refused("必须选择至少一个房间");
		int n = ++lastOrder;
		order.userId = userId;
		OrderItem item = order.item;
		item.setId("o" + n);
		// With n = 7, the order number is HS, then today's date as eight digits, then 0007.
		item.setOrderNum("HS" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", n));
		item.setStatus("待确认");
		item.setTotalPrice(total.stripTrailingZeros().toPlainString());
		orders.put(item.getId(), order);
		return item.getId();
	}

	/** Five days from today for a city of the data file. */
	private static void weather(String city, ObjectNode ok) throws Refused {
		JsonNode days = data.get("weather").get(city);
		if (city.isEmpty() || days == null)
			throw new Refused("暂无" + city + "的天气信息");
		DateTimeFormatter f = DateTimeFormatter.ofPattern("M月d日 EEEE", Locale.CHINA);
		for (int i = 0; i < 5; i++)
			ok.set("weather" + (i + 1), ((ObjectNode) days.get(i).deepCopy())
					.put("date", LocalDate.now().plusDays(i).format(f)));
	}
}
