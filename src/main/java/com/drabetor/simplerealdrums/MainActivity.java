package com.drabetor.simplerealdrums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: one button per kit. Each button's tag in activity_main names the kit screen it
 * opens, and every kit's home button comes back here.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void openKit(View v) {
		startActivity(new Intent().setClassName(this, (String) v.getTag()));
	}
}
