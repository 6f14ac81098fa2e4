/*
 * Displays the order grand total kept in UserPreference, with an "RM " prefix; no intent extras
 * are read.
 */
package com.altalio.ComAssistant;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evnetor.utils.SysPara;
import com.evnetor.utils.UserPreference;

/**
 * Shows the amount to pay that the order list saved.
 */
public class ActivityPayment extends Activity {
	public UserPreference userPreference = new UserPreference();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment);
		
		// Must run before getString, which needs the preference file; with nothing stored the text
		// reads just "RM ".
		userPreference.init(this);
		
		TextView txt_total = findViewById(R.id.txt_total);
		txt_total.setText("RM " + userPreference.getString(SysPara.ORDER_GRAND_TOTAL));
	}
}
