/*
 * Sends two requests to the API URL, each naming its action in "act" along with the current
 * subsite code. loadRoomTypes reads the roomTypeList from the answer, and submitOrder sends the
 * order JSON with the logged-in user's id. Both report through the inherited callback: true with
 * any payload, or false with a message that is never empty. Each answer goes through
 * ResponseParser, so a non-zero code becomes that failure message.
 */
package unnamed;

import android.content.Context;

import com.beanu.arad.base.d;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.rujiaapp20140616000004.AppContext;
import com.zx.rujiaapp20140616000004.base.AppConstants;
import com.zx.rujiaapp20140616000004.entity.RoomType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 酒店预订Presenter: the room types to choose from, and the order.
 */
public class HotelBookRequest extends BasePresenter {

	public HotelBookRequest(d callback, Context context) {
		super(callback, context);
	}

	/**
	 * 加载房型: a(true, List&lt;RoomType&gt;) or a(false, message).
	 */
	public void loadRoomTypes() {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "hotelRoomTypeList");
		requestParams.put("subsiteCode", AppContext.getInstance().subsiteCode);
		com.beanu.arad.a.c.a(AppConstants.API_URL, requestParams, new ApiCallback<String>() {

			@Override
			public void onSuccess(String ret) {
				try {
					// findValue searches the whole answer tree for the first roomTypeList field,
					// not only the top level.
					JsonNode node = ResponseParser.parse(ret).findValue("roomTypeList");
					List<RoomType> roomTypes = new ArrayList<RoomType>();
					// A missing or JSON-null list gives true with an empty list rather than null.
					if (node != null && !node.isNull()) {
						roomTypes = JsonHelper.toObject(node, new TypeReference<ArrayList<RoomType>>() {
						});
					}
					callback.a(true, roomTypes);
				} catch (ApiException e) {
					callback.a(false, failureMessage(e.getMessage()));
				} catch (IOException e) {
					// This is reached when the list does not map onto RoomType objects.
					callback.a(false, "数据解析错误");
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				callback.a(false, failureMessage(strMsg));
			}
		});
	}

	/**
	 * 提交订单: orderJson is the HotelBookOrder as JSON; a(true) or a(false, message).
	 */
	public void submitOrder(String orderJson) {
		ApiParams requestParams = new ApiParams();
		requestParams.put("act", "hotelBookOrder");
		requestParams.put("subsiteCode", AppContext.getInstance().subsiteCode);
		// This needs a logged-in user, because getUser() is dereferenced before the request is
		// made.
		requestParams.put("userId", AppContext.getInstance().initEntity.getUser().getId());
		requestParams.put("order", orderJson);
		com.beanu.arad.a.c.b(AppConstants.API_URL, requestParams, new ApiCallback<String>() {

			@Override
			public void onSuccess(String ret) {
				try {
					// Only the answer's code is checked; nothing else in the body is used.
					ResponseParser.parse(ret);
					callback.a(true);
				} catch (ApiException e) {
					callback.a(false, failureMessage(e.getMessage()));
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				callback.a(false, failureMessage(strMsg));
			}
		});
	}

	/**
	 * Callers show the message of a failure, so it is never null.
	 */
	private static String failureMessage(String msg) {
		// For example, null or "" becomes 请求失败, while a message such as 超时 is passed through
		// unchanged.
		return msg == null || msg.equals("") ? "请求失败" : msg;
	}
}
