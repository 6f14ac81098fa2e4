/*
 * Robolectric tests of ActivityListOrder, driven by intent extras. orderIntent builds the extras
 * the activity reads. Each test sets up the activity and then checks the order rows, the
 * two-decimal RM totals, and what the activity stores in UserPreference. They also check the
 * Payment button with and without a network. Stored values are read back through the activity's
 * own userPreference field, and the payment test feeds the started intent to ActivityPayment to
 * check the grand-total hand-off.
 */
package com.altalio.ComAssistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnetor.utils.SysPara;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityListOrderTest {

	/**
	 * Two products; the second price, 2.456, checks rounding to two decimals in its row.
	 */
	private static final String ORDER_JSON = "[{\"product_name\":\"Nasi Lemak\",\"product_qty\":\"2\",\"product_price\":\"7.5\"},"
			+ "{\"product_name\":\"Teh Tarik\",\"product_qty\":\"1\",\"product_price\":\"2.456\"}]";

	/**
	 * Every value, money amounts included, is a string extra; the tests expect the amounts
	 * reformatted to two decimals.
	 */
	private static Intent orderIntent(String tempOrderJson) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.putExtra("client_id", "C1");
		intent.putExtra("order_id", "ORD-1");
		intent.putExtra("keycode", "KEY");
		intent.putExtra("currency", "MYR");
		intent.putExtra("integrationCode", "INT");
		intent.putExtra("clientCode", "CLI");
		intent.putExtra("subtotal", "10.5");
		intent.putExtra("totalTax", "0.6");
		intent.putExtra("round", "0.05");
		intent.putExtra("grandTotal", "12.5");
		intent.putExtra("domain", "shop.example");
		intent.putExtra("tempOrderJson", tempOrderJson);
		return intent;
	}

	private static String text(ActivityListOrder activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsEachProductAndTheTotals() {
		// setup runs create, start and resume, so the rows and totals are already drawn.
		ActivityListOrder activity = Robolectric.buildActivity(ActivityListOrder.class, orderIntent(ORDER_JSON)).setup().get();

		LinearLayout list = activity.findViewById(R.id.layout_order_list);
		assertEquals(2, list.getChildCount());
		// Index 1 is the second JSON entry, so rows follow the JSON order.
		LinearLayout row = (LinearLayout) list.getChildAt(1);
		assertEquals("Teh Tarik", ((TextView) row.findViewById(R.id.txt_product)).getText().toString());
		assertEquals("1", ((TextView) row.findViewById(R.id.txt_quantity)).getText().toString());
		// 2.456 is shown as 2.46, and the totals below gain a second decimal, 10.5 becoming 10.50.
		assertEquals("RM 2.46", ((TextView) row.findViewById(R.id.txt_price)).getText().toString());
		assertEquals("RM 10.50", text(activity, R.id.txt_subtotal));
		assertEquals("RM 0.60", text(activity, R.id.txt_tax));
		assertEquals("RM 0.05", text(activity, R.id.txt_rounding));
		assertEquals("RM 12.50", text(activity, R.id.txt_total));
	}

	@Test
	public void savesTheOrderAndWipesItOnAResumeWithoutIt() {
		// The controller is kept so that the same activity can be paused and resumed.
		ActivityController<ActivityListOrder> controller = Robolectric.buildActivity(ActivityListOrder.class, orderIntent(ORDER_JSON)).setup();
		ActivityListOrder activity = controller.get();

		assertEquals("ORD-1", activity.userPreference.getString(SysPara.ORDER_ID));
		assertEquals("10.50", activity.userPreference.getString(SysPara.ORDER_SUB_TOTAL));
		assertEquals("12.50", activity.userPreference.getString(SysPara.ORDER_GRAND_TOTAL));
		assertEquals("0.05", activity.userPreference.getString(SysPara.ORDER_ROUND));
		// The order JSON is stored unchanged, unlike the amounts.
		assertEquals(ORDER_JSON, activity.userPreference.getString(SysPara.ORDER_TEMP_ORDER_JSON));

		controller.pause();
		// Resuming with an intent that lacks the order extras is expected to clear the saved
		// order, leaving "" for its keys.
		activity.setIntent(new Intent(Intent.ACTION_MAIN));
		controller.resume();
		assertEquals("", activity.userPreference.getString(SysPara.ORDER_ID));
		assertEquals("", activity.userPreference.getString(SysPara.ORDER_GRAND_TOTAL));
	}

	@Test
	public void withoutTheOrderShowsNothingAndStoresNothing() {
		ActivityListOrder activity = Robolectric.buildActivity(ActivityListOrder.class, new Intent(Intent.ACTION_MAIN)).setup().get();

		// With no extras there are no rows, the total text is empty without the RM prefix, and
		// nothing is saved.
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.layout_order_list)).getChildCount());
		assertEquals("", text(activity, R.id.txt_total));
		assertEquals("", activity.userPreference.getString(SysPara.ORDER_GRAND_TOTAL));
	}

	@Test
	public void paymentOpensThePaymentScreenWithTheSavedTotal() {
		ActivityListOrder activity = Robolectric.buildActivity(ActivityListOrder.class, orderIntent(ORDER_JSON)).setup().get();

		activity.findViewById(R.id.btn_payment).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityPayment.class.getName(), started.getComponent().getClassName());
		// The list finishes itself once Payment starts the next screen.
		assertTrue(activity.isFinishing());
		// ActivityPayment reads no extras, so its total comes from the value saved during setup.
		ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class, started).setup().get();
		assertEquals("RM 12.50", ((TextView) payment.findViewById(R.id.txt_total)).getText().toString());
	}

	@Test
	public void paymentWithoutANetworkToastsAndStays() {
		ActivityListOrder activity = Robolectric.buildActivity(ActivityListOrder.class, orderIntent(ORDER_JSON)).setup().get();
		// A null active network makes the activity treat the device as offline.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

		activity.findViewById(R.id.btn_payment).performClick();

		assertEquals(activity.getString(R.string.MSG_NO_INTERNET), ShadowToast.getTextOfLatestToast());
		// Offline, Payment only shows the toast: no activity starts and the list stays open.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void anEntryWithoutAPriceEndsTheListAndKeepsTheRowsBefore() {
		// The middle entry lacks product_price.
		String json = "[{\"product_name\":\"Nasi Lemak\",\"product_qty\":\"2\",\"product_price\":\"7.5\"},"
				+ "{\"product_name\":\"Teh Tarik\",\"product_qty\":\"1\"},"
				+ "{\"product_name\":\"Roti\",\"product_qty\":\"1\",\"product_price\":\"1\"}]";
		ActivityListOrder activity = Robolectric.buildActivity(ActivityListOrder.class, orderIntent(json)).setup().get();

		LinearLayout list = activity.findViewById(R.id.layout_order_list);
		// Parsing stops at the entry without a price, so only the first row remains; the third
		// entry is dropped even though it is complete.
		assertEquals(1, list.getChildCount());
		assertEquals("RM 7.50", ((TextView) list.getChildAt(0).findViewById(R.id.txt_price)).getText().toString());
		// The totals come from the extras, not the rows, so the total is unchanged.
		assertEquals("RM 12.50", text(activity, R.id.txt_total));
	}
}
