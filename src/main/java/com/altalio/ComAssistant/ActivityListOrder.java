/*
 * Shows an order summary passed in through the launching Intent and leads on to payment. On each
 * resume it clears the UserPreference store and writes the order fields under ORDER_* keys, with
 * the three totals reformatted to two decimals. It then builds one row per item from the JSON
 * array and fills in the total labels. The payment button opens ActivityPayment only when an
 * active network exists, and it finishes this screen. If the intent has no tempOrderJson extra,
 * the method only logs.
 */
package com.altalio.ComAssistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnetor.utils.UserPreference;

import org.json.JSONArray;

public class ActivityListOrder extends Activity {
	/**
	 * Assigned in onResume, so isNetworkAvailable and initViewOrderList rely on onResume having
	 * run first.
	 */
	Context context;
	/**
	 * init(context) must be called before any put or remove call, which onResume does first.
	 */
	public UserPreference userPreference = new UserPreference();
	private String LOG_TAG = "VMR2";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_order);
		// Permits every operation, disk and network included, on the main thread that runs this
		// activity.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
	}
	
	public void onDestroy() {
		super.onDestroy(); 
	}
	
	public void onResume(){
		super.onResume();
		
		context = this;
		userPreference.init(context);
		// Wipes earlier stored strings before the new order is written, so values from an earlier
		// order do not linger.
		userPreference.removeAllString();
		
		Intent intent = getIntent();
		
		//*** Check Intent Data Exist
		if(intent.hasExtra("tempOrderJson")){
			intent.getStringExtra("client_id");
			String order_id = intent.getStringExtra("order_id");
			String keycode = intent.getStringExtra("keycode");
			String currency = intent.getStringExtra("currency");
			String integrationCode = intent.getStringExtra("integrationCode");
			String clientCode = intent.getStringExtra("clientCode");
			String subtotal = intent.getStringExtra("subtotal");
			String grandTotal = intent.getStringExtra("grandTotal");
			String totalTax = intent.getStringExtra("totalTax");
			String round = intent.getStringExtra("round");
			String domain = intent.getStringExtra("domain");
			String tempOrderJson = intent.getStringExtra("tempOrderJson");
			
			// Turns each total into a two-decimal string, e.g. "12.5" becomes "12.50"; a null or
			// non-numeric value throws here, before anything is stored.
			Double gt = Double.parseDouble(grandTotal);
			grandTotal = String.format("%.2f", gt);
			
			Double st = Double.parseDouble(subtotal);
			subtotal = String.format("%.2f", st);
			
			Double tt = Double.parseDouble(totalTax);
			totalTax = String.format("%.2f", tt);
			
			//*** Store User Preference
			userPreference.putString("ORDER_ID", order_id);
			userPreference.putString("ORDER_KEYCODE", keycode);
			userPreference.putString("ORDER_CURRENCY", currency);
			userPreference.putString("ORDER_INTEGRATION_CODE", integrationCode);
			userPreference.putString("ORDER_CLIENT_CODE", clientCode);
			userPreference.putString("ORDER_SUB_TOTAL", subtotal);
			userPreference.putString("ORDER_GRAND_TOTAL", grandTotal);
			userPreference.putString("ORDER_TOTAL_TAX", totalTax);
			// Stored as received, unlike the three totals formatted above.
			userPreference.putString("ORDER_ROUND", round);
			userPreference.putString("ORDER_DOMAIN", domain);
			userPreference.putString("ORDER_TEMP_ORDER_JSON", tempOrderJson);
			
			Log.d(LOG_TAG, "tempOrderJson = " + tempOrderJson);
			
			// A parse failure inside this call is caught there, so the total labels below are
			// still filled.
			initViewOrderList(tempOrderJson);
			
			TextView txt_subtotal = findViewById(R.id.txt_subtotal);
			TextView txt_tax = findViewById(R.id.txt_tax);
			TextView txt_rounding = findViewById(R.id.txt_rounding);
			TextView txt_total = findViewById(R.id.txt_total);
			
			Button btn_payment = findViewById(R.id.btn_payment);
			
			// A label is set only when its string is non-empty; the formatted totals never are,
			// while round may be, which leaves that label's layout text.
			if(grandTotal.length() > 0){
				txt_total.setText("RM " + grandTotal);
			}
			
			if(round.length() > 0){
				txt_rounding.setText("RM " + round);	
			}
			
			if(totalTax.length() > 0){
				txt_tax.setText("RM " + totalTax);
			}
			
			if(subtotal.length() > 0){
				txt_subtotal.setText("RM " + subtotal);
			}
			
			// Runs on every resume; setOnClickListener replaces any listener set before.
			btn_payment.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (isNetworkAvailable() == true) {
						Intent i = new Intent(context, ActivityPayment.class);
						startActivity(i);
						// Removes this screen from the back stack, so Back from payment does not
						// come back here.
						finish();	
					}else{
						Toast.makeText(context, getResources().getString(R.string.MSG_NO_INTERNET), Toast.LENGTH_SHORT).show();
					}
				}
			});

		}else{
			Log.d(LOG_TAG, "Error!, Authentication and Authorization.");
		}
		
	}
	
	/**
	 * Clears the container first so that a call on each resume does not stack duplicate rows. Each
	 * element needs product_name, product_qty and product_price. Quantity is shown as given and
	 * price is shown to two decimals. On any exception the message is logged and rows already
	 * added stay.
	 */
	public void initViewOrderList(String raw){
		LinearLayout layout_order_list = findViewById(R.id.layout_order_list);
		layout_order_list.removeAllViews();
		
		try {
			JSONArray json = new JSONArray(raw);
			
			if(json.length() > 0){
				
				for (int i = 0; i < json.length(); i++) {
					
					// Inflated with no parent, so the row is attached by the addView call below.
					LinearLayout ly = (LinearLayout) View.inflate(context, R.layout.row_order_list, null);
					
					TextView txt_product = ly.findViewById(R.id.txt_product);
					TextView txt_quantity = ly.findViewById(R.id.txt_quantity);
					TextView txt_price = ly.findViewById(R.id.txt_price);
					
					String product = json.getJSONObject(i).getString("product_name");
					String quantity = json.getJSONObject(i).getString("product_qty");
					String price = json.getJSONObject(i).getString("product_price");
					
					Double pp = Double.parseDouble(price);
					price = String.format("%.2f", pp);
					
					txt_product.setText(product);
					txt_quantity.setText(quantity);
					txt_price.setText("RM " + price);
					
					layout_order_list.addView(ly);
				}				
			}
		} catch (Exception e) {
			Log.d(LOG_TAG, e.getMessage());
		}
	}
	
	/**
	 * Checks only that an active network exists, not that it is connected or reaches the internet.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	   
	    return activeNetworkInfo != null;
	}
}
