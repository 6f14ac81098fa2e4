/*
 * Runs as a JUnit test, so the order system property must name a readable file, or the run fails
 * before the activity opens. Every property becomes a string extra, so amounts arrive as text, the
 * way a real caller sends them. After Payment, a null next intent means the click only showed a
 * toast, which the tests tie to having no network.
 */
package com.altalio.ComAssistant;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the calling app under Robolectric. It reads the order file named by the
 * system property "order" (key=value, the extra names that ActivityListOrder reads), opens the
 * order list with it, prints the screen, presses Payment and prints what follows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStart {

	private static String text(TextView view) {
		return view.getText().toString();
	}

	@Test
	public void run() throws Exception {
		Properties order = new Properties();
		// Properties.load reads key=value lines; the try block closes the reader even if load
		// fails.
		try (Reader reader = new FileReader(System.getProperty("order"))) {
			order.load(reader);
		}
		Intent intent = new Intent(Intent.ACTION_MAIN);
		for (String key : order.stringPropertyNames()) {
			intent.putExtra(key, order.getProperty(key));
		}

		ActivityListOrder list = Robolectric.buildActivity(ActivityListOrder.class, intent).setup().get();
		System.out.println("== Order list ==");
		LinearLayout rows = list.findViewById(R.id.layout_order_list);
		// Rows are printed in list order, one per parsed order entry.
		for (int i = 0; i < rows.getChildCount(); i++) {
			LinearLayout row = (LinearLayout) rows.getChildAt(i);
			System.out.println(text(row.findViewById(R.id.txt_product)) + "  x" + text(row.findViewById(R.id.txt_quantity))
					+ "  " + text(row.findViewById(R.id.txt_price)));
		}
		System.out.println("Subtotal: " + text(list.findViewById(R.id.txt_subtotal)));
		System.out.println("Tax:      " + text(list.findViewById(R.id.txt_tax)));
		System.out.println("Rounding: " + text(list.findViewById(R.id.txt_rounding)));
		System.out.println("Total:    " + text(list.findViewById(R.id.txt_total)));

		list.findViewById(R.id.btn_payment).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		// No started activity means Payment left the list open, so the latest toast is printed
		// instead.
		if (next == null) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			return;
		}
		// The payment screen is built from the started intent and shows the total the list saved.
		ActivityPayment payment = Robolectric.buildActivity(ActivityPayment.class, next).setup().get();
		System.out.println("== Payment ==");
		System.out.println("Amount to pay: " + text(payment.findViewById(R.id.txt_total)));
	}
}
