/*
 * Offers hint points for watching an interstitial ad, then enforces a three-minute wait before the
 * offer returns. onCreate loads the first ad and, through readTimer, resumes any wait whose
 * deadline is stored in the private file "timer_go". onClickGetHP covers the screen and shows the
 * ad during a ten-second countdown. onClickGetHPClose then adds 100 points in StartActivity.db,
 * calls writeTimer to store a new deadline in that file and in main_time, and starts the wait
 * countdown. Both wait countdowns hide the watch button until the deadline and delete the file
 * when it passes.
 */
package com.melnomex.shadowquizfootball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

public class GetHintPointsScreen extends Activity {

	/**
	 * Reloaded after each close by the listener set in onCreate, so a fresh ad can be ready for
	 * the next watch.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Deadline in epoch milliseconds, held as text; set by writeTimer or readTimer and parsed by
	 * both wait countdowns, so it must be set before either starts.
	 */
	String main_time;
	/**
	 * Last wait countdown started, kept so onDestroy can cancel it.
	 */
	CountDownTimer waitTimer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.gethintpoints_activity);
	    
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    mInterstitialAd.setAdListener(new AdListener() {
	      @Override
	      public void onAdClosed() {
	        // Requesting on close keeps an ad loading or loaded after each viewing.
	        requestNewInterstitial();
	      }
	    });
	    requestNewInterstitial();
	    
	    TextView watch_add = (TextView) findViewById(R.id.watch_add);
	    
	    // Checked only at creation; offline, the watch area shows a connection message and stops
	    // taking clicks, though a stored wait can still hide it below.
	    boolean isConnect = isNetworkAvailable();
	    if (!isConnect) {
	    	watch_add.setText(getResources().getString(R.string.internet_connection));
	    	LinearLayout watch_button = (LinearLayout) findViewById(R.id.watch_button);
	    	watch_button.setClickable(false);
	    }
	    
	    // The exception is caught here, so with no stored deadline the screen simply stays on the
	    // watch button.
	    try {
			readTimer();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	    

	}
	
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
	        .build();
	    mInterstitialAd.loadAd(adRequest);
	  }

	public void onClickGetHP (View v) {
		
		LinearLayout black_screen = (LinearLayout) findViewById(R.id.black_screen);
		black_screen.setVisibility(View.VISIBLE);
		
		// Ten-second countdown ticking each second; the ad is shown on the first tick where it has
		// loaded, and the close button appears at the end whether or not an ad was shown.
		new CountDownTimer(10000, 1000) {
			 
		     TextView textCountDown = (TextView) findViewById(R.id.textCountDown);
		     boolean adShown;
		 
		     public void onTick(long millisUntilFinished) {
		         textCountDown.setText(String.valueOf(millisUntilFinished/1000));
		         // adShown stops a second show while the same countdown keeps ticking.
		         if (!adShown && mInterstitialAd.isLoaded()) {
		        	 mInterstitialAd.show();
		        	 adShown = true;
		         } 
		     }
		 
		     public void onFinish() {
		         textCountDown.setText("");
		         ImageButton buttonHintsClose = (ImageButton) findViewById(R.id.buttonHintsClose);
		         buttonHintsClose.setVisibility(View.VISIBLE);
		     }
		}.start();
		
	}
	
	/**
	 * Finishes this screen and opens the level screen in its place.
	 */
	public void onClickGetHPBack(View v) {
		finish();
		Intent getBack = new Intent(this, LevelScreen.class);
		startActivity(getBack);
	}
	
	@SuppressLint("DefaultLocale")
	public void onClickGetHPClose(View v) throws FileNotFoundException {
		
		// Uncovers the screen and hides the close button again, so it only reappears after another
		// ten-second countdown.
		LinearLayout black_screen = (LinearLayout) findViewById(R.id.black_screen);
		black_screen.setVisibility(View.GONE);
		ImageButton buttonHintsClose = (ImageButton) findViewById(R.id.buttonHintsClose);
        buttonHintsClose.setVisibility(View.INVISIBLE);
		
		// sql add persistent points
		Cursor getResults = StartActivity.db.rawQuery("SELECT * FROM points_table2", null);
		// An empty table gets the error message and no points; otherwise the first row's
		// value_result is read and 100 more is written to the row with _id 1.
		if (getResults.moveToFirst()) {
			
			getResults.moveToFirst();
			
			int total_points = getResults.getInt(getResults.getColumnIndex("value_result"));
			int add_points = total_points + 100;
			
			String sql_level = "UPDATE points_table2 SET value_result = "+add_points+" WHERE _id=1";
			Cursor putResultsIntoTable = StartActivity.db.rawQuery(sql_level, null);
			// rawQuery only runs the UPDATE when its cursor is stepped, so this call is what
			// stores the new total.
			putResultsIntoTable.moveToFirst();
			putResultsIntoTable.close();
			
			TextView watch_add = (TextView) findViewById(R.id.watch_add);
			watch_add.setText(getResources().getString(R.string.thanks_video));
		} else {
			TextView watch_add = (TextView) findViewById(R.id.watch_add);
			watch_add.setText(getResources().getString(R.string.something_wrong));
		}
		getResults.close();
		
		final TextView timerGoText = (TextView) findViewById(R.id.timerGoText);
		
		// Must come before the countdown, which parses the main_time that writeTimer sets.
		writeTimer();
		
		// Runs until the stored deadline, about 180000 ms away; each tick splits the remainder,
		// e.g. 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02 : 05".
		waitTimer = new CountDownTimer(Long.valueOf(main_time)-System.currentTimeMillis(), 1000) {
			 
		     public void onTick(long millisUntilFinished) {
		    	 String hereTime = String.format("%02d : %02d",
		    			    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
		    			    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - 
		    			    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
		    			);
		    	 
		    	 LinearLayout watch_button = (LinearLayout) findViewById(R.id.watch_button);
		    	 watch_button.setVisibility(View.GONE);
		    	 
		    	 LinearLayout timerGo = (LinearLayout) findViewById(R.id.timerGo);
			     timerGo.setVisibility(View.VISIBLE);
			     timerGoText.setText(hereTime);
		     }
		 
		     public void onFinish() {
		    	 LinearLayout timerGo = (LinearLayout) findViewById(R.id.timerGo);
		    	 timerGo.setVisibility(View.GONE);
		    	 
		    	 LinearLayout watch_button = (LinearLayout) findViewById(R.id.watch_button);
		    	 watch_button.setVisibility(View.VISIBLE);
		    	
		    	 // Removing the file ends the wait, so a later readTimer finds no deadline and
		    	 // leaves the watch button available.
		    	 File dir= getFilesDir();
				 File file = new File(dir, "timer_go");
				 file.delete();
		     }
		}.start();
		
	}
	
	/**
	 * Reads the stored deadline and resumes the wait display. Every line read is appended, so the
	 * file must hold the single number written by writeTimer.
	 */
	public void readTimer() throws FileNotFoundException {
		
	    if (getBaseContext().getFileStreamPath("timer_go") != null) {
	    
			// A missing file makes openFileInput throw FileNotFoundException, which leaves this
			// method before any view changes or countdown start.
			FileInputStream in = openFileInput("timer_go");        
		    InputStreamReader inputStreamReader = new InputStreamReader(in);
		    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
		    StringBuilder sb = new StringBuilder();
		    String line;
		    try {
				while ((line = bufferedReader.readLine()) != null) {
				    main_time = String.valueOf(sb.append(line));
				}
				bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
		    
		LinearLayout watch_button = (LinearLayout) findViewById(R.id.watch_button);
	 	watch_button.setVisibility(View.GONE);
	 	
	 	LinearLayout timerGo = (LinearLayout) findViewById(R.id.timerGo);
	    timerGo.setVisibility(View.VISIBLE);
	    
	    final TextView timerGoText = (TextView) findViewById(R.id.timerGoText);
	    // A deadline already past gives a zero or negative duration; CountDownTimer then calls
	    // onFinish at once, which restores the watch button and deletes the file.
	    waitTimer = new CountDownTimer(Long.valueOf(main_time)-System.currentTimeMillis(), 1000) {
		 
	    	@SuppressLint("DefaultLocale")
	       	public void onTick(long millisUntilFinished) {
	    		String hereTime = String.format("%02d : %02d",
	    			    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
	    			    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - 
	    			    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
	    			);
	    		
		    	// Unlike the countdown in onClickGetHPClose, each tick also shows the thanks
		    	// message, since a resumed wait is entered without that handler having set it.
		    	TextView watch_add = (TextView) findViewById(R.id.watch_add);
		    	watch_add.setText(getResources().getString(R.string.thanks_video));
		 		
		    	LinearLayout watch_button = (LinearLayout) findViewById(R.id.watch_button);
		    	watch_button.setVisibility(View.GONE);
		    	 
		    	LinearLayout timerGo = (LinearLayout) findViewById(R.id.timerGo);
			  	timerGo.setVisibility(View.VISIBLE);
			  	timerGoText.setText(hereTime);
		  	}
		 
		    public void onFinish() {
		    	LinearLayout timerGo = (LinearLayout) findViewById(R.id.timerGo);
		    	timerGo.setVisibility(View.GONE);
		    	 
		    	LinearLayout watch_button = (LinearLayout) findViewById(R.id.watch_button);
		    	watch_button.setVisibility(View.VISIBLE);
		    	
		    	File dir= getFilesDir();
			 	File file = new File(dir, "timer_go");
			 	file.delete();
		    }
		}.start();
	    
	}
	
	public void writeTimer() {

	  String filename = "timer_go";
	  // 180000 ms is three minutes from now, stored as decimal digits so readTimer can parse it
	  // back with Long.valueOf.
	  String deadline = String.valueOf(System.currentTimeMillis()+180000);

	  try {
	        FileOutputStream outputStream = openFileOutput(filename, Context.MODE_PRIVATE);
	        outputStream.write(deadline.getBytes());
	        outputStream.close();
	  } catch (Exception e) {
	        e.printStackTrace();
	  }
	  
	  // Reads the just-written file back so main_time holds exactly the text a later readTimer
	  // would see.
	  FileInputStream in = null;
	
	    try {
			in = openFileInput(filename);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	    
	    InputStreamReader inputStreamReader = new InputStreamReader(in);
	    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
	    StringBuilder sb = new StringBuilder();
	    String line;
	    
	    try {
			while ((line = bufferedReader.readLine()) != null) {
			    main_time = String.valueOf(sb.append(line));
			    
			}
			bufferedReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	    
	}
	
	/**
	 * Stops the wait display with the screen. The deadline stays in "timer_go", so the next visit
	 * resumes the wait.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (waitTimer != null) {
			waitTimer.cancel();
		}
	}
	
	// check network connection
    private boolean isNetworkAvailable() {
        // Only the active network is checked; no network, or one not connected, counts as
        // unavailable.
        ConnectivityManager connectivityManager 
              = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
