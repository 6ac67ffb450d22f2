/*
 * Shows one level's grid of 21 picture tiles, with the player's hint points and solved count in
 * the header. onCreate reads the level number from the launching intent and loads that level's
 * names from main_table in main_db2.db. It then reads each tile's complete flag from
 * completed_table through StartActivity.db, jumping to rows by position. A solved tile gets its
 * "w" image, its capitalized name and a tap that opens CompletedItem; an unsolved tile gets its
 * "s" image, a hidden "?" and a tap that opens MainActivity for that item. The names array,
 * id_value and add_j are filled in onCreate and read again by the click listeners, so they must be
 * set before any tile is tapped.
 */
package com.melnomex.shadowquizfootball;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LevelScreenList extends Activity {
	
	SQLiteDatabase db2;
	/**
	 * Handle to main_db2.db, opened in onCreate and closed in onDestroy. It serves only the
	 * main_table name query; the progress tables are read through StartActivity.db.
	 */
	SQLiteDatabase db;
	private static final String DB_NAME = "main_db2.db";
	String id_value;
	private static final String TABLE_NAME = "main_table";
	private static final String ID = "id";
	private static final String NAME_ID = "name_id";
	private static final String ID_VALUE = "id_value";
	/**
	 * Holds the current level's item names: index 0 is tile 1 and index 20 is tile 21. putDataIn
	 * and setOCL read it, including from click callbacks that run after onCreate has returned.
	 */
	String[] names = new String[21];
	String [] array_compare_result;
	/**
	 * Extra offset of 0 to 4 for levels 1 to 5, added to each global item number. onCreate sets
	 * it, and setOCL2 reads it again when a tile is tapped.
	 */
	int add_j; 
	int cursor_count;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // requestWindowFeature must run before setContentView, or Android throws
		 // AndroidRuntimeException. Together with the fullscreen flag, this removes both the title
		 // bar and the status bar from the grid screen.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 setContentView(R.layout.level_screen_list);
		   
		// The banner request is sent once per creation; loading happens asynchronously, so the
		// grid is built without waiting for it.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);	
		
		// main_db2.db supplies the item names for each country_id. A writable handle is requested,
		// but this screen only queries it.
		db = new ExternalDbOpenHelper(this, DB_NAME).getWritableDatabase();
		
		LinearLayout linearCircleList = (LinearLayout)findViewById(R.id.linearCircleList);
	    
	    TextView hintPointsLevel = (TextView) findViewById(R.id.hintPointsLevel);
	    TextView rightAnswers = (TextView) findViewById(R.id.rightAnswers);
	    // Hint points come from the first row of points_table2 only. If the table is empty, the
	    // label keeps its text from the layout.
	    Cursor cursor_check_points = StartActivity.db.query("points_table2",
     			new String[] {"value_result"}, null, null, null, null, null);
	    
     	 if ( cursor_check_points.moveToFirst()) {
     		cursor_check_points.moveToFirst();     		
     		hintPointsLevel.setText(String.valueOf(cursor_check_points.getInt(cursor_check_points.getColumnIndex("value_result"))));
 		}
     	 cursor_check_points.close();
     	 
    	// The solved counter is the number of completed_table rows whose complete flag is 1,
    	// across all levels, not just this one. With no such row, moveToFirst fails and the label
    	// keeps its layout text, so this code never writes 0 into it.
    	Cursor cursor_level = StartActivity.db.rawQuery("SELECT slot_id FROM completed_table WHERE complete = 1", null);
      					
      	 if (cursor_level.moveToFirst()) {
      		 cursor_level.moveToFirst();      		 
      		 rightAnswers.setText(String.valueOf(cursor_level.getCount()));
      		 cursor_level.close();
      	 }
      	 
      	 cursor_level.close();

		// The grid is filled only when the launcher passed a level number as "_id" or "id_value".
		// Without either extra, the screen shows just the header counts and the layout's default
		// tiles.
		if (getIntent().getStringExtra("_id") != null || getIntent().getStringExtra("id_value") != null)
		{
			if (getIntent().getStringExtra("_id") != null)
			{
		   		id_value = getIntent().getStringExtra("_id");		   		
		    }
		    
		    // When both extras are present, "id_value" wins because it is read second and
		    // overwrites the "_id" value.
		    if (getIntent().getStringExtra("id_value") != null)
			{
		   		id_value = getIntent().getStringExtra("id_value");		   		
		    }
		    
			// id_value must parse as an integer, or Integer.valueOf throws NumberFormatException
			// and the activity fails to start. The same parse repeats in every slot expression
			// below and in setOCL2.
			Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE country_id =" + Integer.valueOf(id_value), null);
  			
			// This cursor stays open past the loop that follows, because the tile code reuses it.
			// That code jumps to rows by absolute position and treats row p as the complete flag
			// of global item number p + 1.
			Cursor cursor_compare_results = StartActivity.db.rawQuery("SELECT complete FROM completed_table", null);			
			cursor_compare_results.moveToFirst();
			array_compare_result = new String[cursor_compare_results.getCount()];
			
			int i_c = 0; 
			while (cursor_compare_results.moveToNext()){
  				String correct_answer = cursor_compare_results.getString(cursor_compare_results.getColumnIndex("complete"));
			 
  				array_compare_result [i_c] = correct_answer;
			} 
		   
  			int i=0;
  			// Names fill the array in row order, so names[k] belongs to slot k. More than 21 rows for
  			// one country overflows the 21-slot array.
  			while (cursor.moveToNext()){
  				String correct_answer = cursor.getString(cursor.getColumnIndex("name"));
			 
  				names [i] = correct_answer;
 			    i++;
			}
			cursor.close();
			
// Each slot k (1 to 21) pairs an ImageView with its name label. The layout must define all 42 ids;
// otherwise findViewById returns null and the later setImageDrawable or setText call fails.
ImageView imagePhoto1 = (ImageView)findViewById(R.id.imagePhoto1);
TextView nameT1 = (TextView) findViewById(R.id.nameT1);

ImageView imagePhoto2 = (ImageView)findViewById(R.id.imagePhoto2);
TextView nameT2 = (TextView) findViewById(R.id.nameT2);

ImageView imagePhoto3 = (ImageView)findViewById(R.id.imagePhoto3);
TextView nameT3 = (TextView) findViewById(R.id.nameT3);

ImageView imagePhoto4 = (ImageView)findViewById(R.id.imagePhoto4);
TextView nameT4 = (TextView) findViewById(R.id.nameT4);

ImageView imagePhoto5 = (ImageView)findViewById(R.id.imagePhoto5);
TextView nameT5 = (TextView) findViewById(R.id.nameT5);

ImageView imagePhoto6 = (ImageView)findViewById(R.id.imagePhoto6);
TextView nameT6 = (TextView) findViewById(R.id.nameT6);

ImageView imagePhoto7 = (ImageView)findViewById(R.id.imagePhoto7);
TextView nameT7 = (TextView) findViewById(R.id.nameT7);

ImageView imagePhoto8 = (ImageView)findViewById(R.id.imagePhoto8);
TextView nameT8 = (TextView) findViewById(R.id.nameT8);

ImageView imagePhoto9 = (ImageView)findViewById(R.id.imagePhoto9);
TextView nameT9 = (TextView) findViewById(R.id.nameT9);

ImageView imagePhoto10 = (ImageView)findViewById(R.id.imagePhoto10);
TextView nameT10 = (TextView) findViewById(R.id.nameT10);

ImageView imagePhoto11 = (ImageView)findViewById(R.id.imagePhoto11);
TextView nameT11 = (TextView) findViewById(R.id.nameT11);

ImageView imagePhoto12 = (ImageView)findViewById(R.id.imagePhoto12);
TextView nameT12 = (TextView) findViewById(R.id.nameT12);

ImageView imagePhoto13 = (ImageView)findViewById(R.id.imagePhoto13);
TextView nameT13 = (TextView) findViewById(R.id.nameT13);

ImageView imagePhoto14 = (ImageView)findViewById(R.id.imagePhoto14);
TextView nameT14 = (TextView) findViewById(R.id.nameT14);

ImageView imagePhoto15 = (ImageView)findViewById(R.id.imagePhoto15);
TextView nameT15 = (TextView) findViewById(R.id.nameT15);

ImageView imagePhoto16 = (ImageView)findViewById(R.id.imagePhoto16);
TextView nameT16 = (TextView) findViewById(R.id.nameT16);

ImageView imagePhoto17 = (ImageView)findViewById(R.id.imagePhoto17);
TextView nameT17 = (TextView) findViewById(R.id.nameT17);

ImageView imagePhoto18 = (ImageView)findViewById(R.id.imagePhoto18);
TextView nameT18 = (TextView) findViewById(R.id.nameT18);

ImageView imagePhoto19 = (ImageView)findViewById(R.id.imagePhoto19);
TextView nameT19 = (TextView) findViewById(R.id.nameT19);

ImageView imagePhoto20 = (ImageView)findViewById(R.id.imagePhoto20);
TextView nameT20 = (TextView) findViewById(R.id.nameT20);

ImageView imagePhoto21 = (ImageView)findViewById(R.id.imagePhoto21);
TextView nameT21 = (TextView) findViewById(R.id.nameT21);

  			// Worked example for level 2: base = 2*20 - 20 + 1 = 21, so tiles 1 to 21 read cursor
  			// rows 21 to 41 and show item numbers 22 to 42. For level numbers outside 1 to 5,
  			// add_j keeps the value it already had, which is 0 in a fresh activity.
  			int j = 20;
  			
  			// Each level holds 21 items, so level n starts at (n-1)*20 + (n-1)
  			if (Integer.valueOf(id_value) == 1)
  				add_j = 0;
  				else if (Integer.valueOf(id_value) == 2)
  					add_j = 1;
  			else if (Integer.valueOf(id_value) == 3)
  				add_j = 2;
  			else if (Integer.valueOf(id_value) == 4)
  				add_j = 3;
  			else if (Integer.valueOf(id_value) == 5)
  				add_j = 4;  			
  			  			
   // An empty completed_table makes moveToFirst fail, and the whole grid is left as laid out: no
   // tile gets an image, a name or a click handler.
   if (cursor_compare_results != null && cursor_compare_results.moveToFirst()) {
     	 
	   // Every slot repeats one pattern: move to row base + (k - 1), read complete, then take the
	   // solved or unsolved path with item number base + k and name index k - 1. For level 1, tile
	   // 1 reads row 0 and shows item 1. If the row is past the end, moveToPosition returns false
	   // and getInt throws, so completed_table needs at least base + 21 rows.
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)	  
	   {
		   // Solved path: the "w" image and the visible capitalized name are shown, and a tap
		   // opens CompletedItem for this item number.
		   putDataIn(nameT1,imagePhoto1,(Integer.valueOf(id_value)*j)-j+1+add_j,0);
		   setOCL(imagePhoto1,(Integer.valueOf(id_value)*j)-j+1+add_j,0);
	   } else
	   { 
		  // Unsolved path: the "s" image and a hidden placeholder label are shown, and a tap opens
		  // MainActivity to answer this item.
		  putDataIn2(nameT1,imagePhoto1,(Integer.valueOf(id_value)*j)-j+1+add_j,0);
		  setOCL2(imagePhoto1,(Integer.valueOf(id_value)*j)-j+1+add_j,0);
	   }
	   
	   // Slot 2 uses offset 1: level 1 reads row 1 and shows item 2 with names[1].
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+1+add_j);
	   
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	      {
		   putDataIn(nameT2, imagePhoto2,(Integer.valueOf(id_value)*j)-j+2+add_j,1);
		   setOCL(imagePhoto2,(Integer.valueOf(id_value)*j)-j+2+add_j,1);
	   } else
	   {
		  putDataIn2(nameT2, imagePhoto2,(Integer.valueOf(id_value)*j)-j+2+add_j,1);
		  setOCL2(imagePhoto2,(Integer.valueOf(id_value)*j)-j+2+add_j,1);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+2+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT3, imagePhoto3,(Integer.valueOf(id_value)*j)-j+3+add_j,2);
		   setOCL(imagePhoto3,(Integer.valueOf(id_value)*j)-j+3+add_j,2);
	   } else
	   {
		  putDataIn2(nameT3, imagePhoto3,(Integer.valueOf(id_value)*j)-j+3+add_j,2);
		  setOCL2(imagePhoto3,(Integer.valueOf(id_value)*j)-j+3+add_j,2);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+3+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT4, imagePhoto4,(Integer.valueOf(id_value)*j)-j+4+add_j,3); 
		   setOCL(imagePhoto4,(Integer.valueOf(id_value)*j)-j+4+add_j,3);
	   } else
	   {
		  putDataIn2(nameT4, imagePhoto4,(Integer.valueOf(id_value)*j)-j+4+add_j,3);
		  setOCL2(imagePhoto4,(Integer.valueOf(id_value)*j)-j+4+add_j,3);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+4+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT5, imagePhoto5,(Integer.valueOf(id_value)*j)-j+5+add_j,4);
		   setOCL(imagePhoto5,(Integer.valueOf(id_value)*j)-j+5+add_j,4);
	   } else
	   {
		  putDataIn2(nameT5, imagePhoto5,(Integer.valueOf(id_value)*j)-j+5+add_j,4);
		  setOCL2(imagePhoto5,(Integer.valueOf(id_value)*j)-j+5+add_j,4);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+5+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT6, imagePhoto6,(Integer.valueOf(id_value)*j)-j+6+add_j,5);
		   setOCL(imagePhoto6,(Integer.valueOf(id_value)*j)-j+6+add_j,5);
	   } else
	   {
		  putDataIn2(nameT6, imagePhoto6,(Integer.valueOf(id_value)*j)-j+6+add_j,5);
		  setOCL2(imagePhoto6,(Integer.valueOf(id_value)*j)-j+6+add_j,5);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+6+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT7, imagePhoto7,(Integer.valueOf(id_value)*j)-j+7+add_j,6);
		   setOCL(imagePhoto7,(Integer.valueOf(id_value)*j)-j+7+add_j,6);
	   } else
	   {
		  putDataIn2(nameT7, imagePhoto7,(Integer.valueOf(id_value)*j)-j+7+add_j,6);
		  setOCL2(imagePhoto7,(Integer.valueOf(id_value)*j)-j+7+add_j,6);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+7+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT8, imagePhoto8,(Integer.valueOf(id_value)*j)-j+8+add_j,7);
		   setOCL(imagePhoto8,(Integer.valueOf(id_value)*j)-j+8+add_j,7);
	   } else
	   {
		  putDataIn2(nameT8, imagePhoto8,(Integer.valueOf(id_value)*j)-j+8+add_j,7);
		  setOCL2(imagePhoto8,(Integer.valueOf(id_value)*j)-j+8+add_j,7);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+8+add_j);	   
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT9, imagePhoto9,(Integer.valueOf(id_value)*j)-j+9+add_j,8);
		   setOCL(imagePhoto9,(Integer.valueOf(id_value)*j)-j+9+add_j,8);
	   } else
	   {
		  putDataIn2(nameT9, imagePhoto9,(Integer.valueOf(id_value)*j)-j+9+add_j,8);
		  setOCL2(imagePhoto9,(Integer.valueOf(id_value)*j)-j+9+add_j,8);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+9+add_j);	   
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT10, imagePhoto10, (Integer.valueOf(id_value)*j)-j+10+add_j,9);
		   setOCL(imagePhoto10,(Integer.valueOf(id_value)*j)-j+10+add_j,9);
	   } else
	   {
		  putDataIn2(nameT10, imagePhoto10,(Integer.valueOf(id_value)*j)-j+10+add_j,9);
		  setOCL2(imagePhoto10,(Integer.valueOf(id_value)*j)-j+10+add_j,9);
	   }
	   
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+10+add_j);	   
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT11, imagePhoto11, (Integer.valueOf(id_value)*j)-j+11+add_j,10);
		   setOCL(imagePhoto11,(Integer.valueOf(id_value)*j)-j+11+add_j,10);
	   } else
	   {
		  putDataIn2(nameT11, imagePhoto11,(Integer.valueOf(id_value)*j)-j+11+add_j,10);
		  setOCL2(imagePhoto11,(Integer.valueOf(id_value)*j)-j+11+add_j,10);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+11+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT12, imagePhoto12, (Integer.valueOf(id_value)*j)-j+12+add_j,11);
		  setOCL(imagePhoto12,(Integer.valueOf(id_value)*j)-j+12+add_j,11);
	   } else
	   {
		  putDataIn2(nameT12, imagePhoto12,(Integer.valueOf(id_value)*j)-j+12+add_j,11);
		  setOCL2(imagePhoto12,(Integer.valueOf(id_value)*j)-j+12+add_j,11);
	   }
	   
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+12+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT13, imagePhoto13,(Integer.valueOf(id_value)*j)-j+13+add_j,12);
		   setOCL(imagePhoto13,(Integer.valueOf(id_value)*j)-j+13+add_j,12);
	   } else
	   {
		  putDataIn2(nameT13, imagePhoto13,(Integer.valueOf(id_value)*j)-j+13+add_j,12);
		  setOCL2(imagePhoto13,(Integer.valueOf(id_value)*j)-j+13+add_j,12);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+13+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		   putDataIn(nameT14, imagePhoto14, (Integer.valueOf(id_value)*j)-j+14+add_j,13);
		   setOCL(imagePhoto14,(Integer.valueOf(id_value)*j)-j+14+add_j,13);
	   } else
	   {
		  putDataIn2(nameT14, imagePhoto14,(Integer.valueOf(id_value)*j)-j+14+add_j,13);
		  setOCL2(imagePhoto14,(Integer.valueOf(id_value)*j)-j+14+add_j,13);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+14+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT15, imagePhoto15, (Integer.valueOf(id_value)*j)-j+15+add_j,14);
		  setOCL(imagePhoto15,(Integer.valueOf(id_value)*j)-j+15+add_j,14);
	   } else
	   {
		  putDataIn2(nameT15, imagePhoto15,(Integer.valueOf(id_value)*j)-j+15+add_j,14);
		  setOCL2(imagePhoto15,(Integer.valueOf(id_value)*j)-j+15+add_j,14);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+15+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT16, imagePhoto16,(Integer.valueOf(id_value)*j)-j+16+add_j,15);
		  setOCL(imagePhoto16,(Integer.valueOf(id_value)*j)-j+16+add_j,15);
	   } else
	   {
		  putDataIn2(nameT16, imagePhoto16,(Integer.valueOf(id_value)*j)-j+16+add_j,15);
		  setOCL2(imagePhoto16,(Integer.valueOf(id_value)*j)-j+16+add_j,15);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+16+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT17, imagePhoto17, (Integer.valueOf(id_value)*j)-j+17+add_j,16);
		  setOCL(imagePhoto17,(Integer.valueOf(id_value)*j)-j+17+add_j,16);
	   } else
	   {
		  putDataIn2(nameT17, imagePhoto17,(Integer.valueOf(id_value)*j)-j+17+add_j,16);
		  setOCL2(imagePhoto17,(Integer.valueOf(id_value)*j)-j+17+add_j,16);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+17+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
						
	   {
		  putDataIn(nameT18, imagePhoto18, (Integer.valueOf(id_value)*j)-j+18+add_j,17);		  
		  setOCL(imagePhoto18,(Integer.valueOf(id_value)*j)-j+18+add_j,17);
	   } else
	   {
		  putDataIn2(nameT18, imagePhoto18,(Integer.valueOf(id_value)*j)-j+18+add_j,17);
		  setOCL2(imagePhoto18,(Integer.valueOf(id_value)*j)-j+18+add_j,17);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+18+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT19, imagePhoto19, (Integer.valueOf(id_value)*j)-j+19+add_j,18);
		  setOCL(imagePhoto19,(Integer.valueOf(id_value)*j)-j+19+add_j,18);
	   } else
	   {
		  putDataIn2(nameT19, imagePhoto19,(Integer.valueOf(id_value)*j)-j+19+add_j,18);
		  setOCL2(imagePhoto19,(Integer.valueOf(id_value)*j)-j+19+add_j,18);
	   }
	  
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+19+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT20, imagePhoto20, (Integer.valueOf(id_value)*j)-j+20+add_j,19);
		  setOCL(imagePhoto20,(Integer.valueOf(id_value)*j)-j+20+add_j,19);
	   } else
	   {
		  putDataIn2(nameT20, imagePhoto20,(Integer.valueOf(id_value)*j)-j+20+add_j,19);
		  setOCL2(imagePhoto20,(Integer.valueOf(id_value)*j)-j+20+add_j,19);
	   }
	  
	   // Last slot: level 1 reads row 20 and shows item 21 with names[20], the final cell of the
	   // 21-entry names array.
	   cursor_compare_results.moveToPosition((Integer.valueOf(id_value)*j)-j+20+add_j);
	   if (cursor_compare_results.getInt(cursor_compare_results.getColumnIndex("complete")) == 1)
	   {
		  putDataIn(nameT21, imagePhoto21, (Integer.valueOf(id_value)*j)-j+21+add_j,20);
		  setOCL(imagePhoto21,(Integer.valueOf(id_value)*j)-j+21+add_j,20);
	   } else
	   {
		  putDataIn2(nameT21, imagePhoto21,(Integer.valueOf(id_value)*j)-j+21+add_j,20);
		  setOCL2(imagePhoto21,(Integer.valueOf(id_value)*j)-j+21+add_j,20);
	   }

 }
			// The cursor is closed only after all 21 tiles are set, because every slot reads from
			// it.
			cursor_compare_results.close();
		}
   }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the main_db2.db handle opened in onCreate is closed here; StartActivity.db is left
		// open.
		db.close();
	}
	
	/**
	 * Opens the hint points screen. finish() only schedules this activity to close, so
	 * startActivity still runs, and this screen is removed from the back stack.
	 */
	public void onClickGetHP(View v) {

		Intent goHP = new Intent(this, GetHintPointsScreen.class);
		finish();
		startActivity(goHP);
	}
	
	/**
	 * Fills a solved tile. The image is the drawable named "w" plus the global item number, so
	 * item 22 uses "w22". The label is names[indexName] with its first letter upper-cased, so
	 * "abc" becomes "Abc". An empty name makes substring(0, 1) throw
	 * StringIndexOutOfBoundsException.
	 */
	public void putDataIn(TextView text, ImageView photo, int numPhoto, int indexName){
		// getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then throws
		// Resources.NotFoundException, so every item number shown needs its image.
		int resID = getResources().getIdentifier("w" + numPhoto, "drawable", getPackageName());
		Drawable resDrawable = getResources().getDrawable(resID);
		photo.setImageDrawable(resDrawable);	
		// Undoes the hidden state that putDataIn2 sets.
		text.setVisibility(View.VISIBLE);
		text.setText(((String.valueOf(names[indexName]).substring(0, 1).toUpperCase()))+(String.valueOf(names[indexName]).substring(1)));
		
	}
	
	/**
	 * Unsolved counterpart of putDataIn: it uses the "s" drawable for the same item number and
	 * never reads names, so it works even when the level has fewer than 21 name rows.
	 */
	public void putDataIn2(TextView text, ImageView photo, int numPhoto, int indexName){
		int resID = getResources().getIdentifier("s" + numPhoto, "drawable", getPackageName());
		Drawable resDrawable = getResources().getDrawable(resID);
		photo.setImageDrawable(resDrawable);	
		// The "?" keeps its layout space but is not shown.
		text.setVisibility(View.INVISIBLE);
		text.setText("?");
	}
	
	  public void setOCL2(ImageView imV, int numPhoto, final int indexName){
		  
		  imV.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View arg0) {
		       
		        	Intent intent = new Intent(LevelScreenList.this, MainActivity.class);  
            		// The item id is rebuilt at tap time from id_value, add_j and indexName. For
            		// level 2 and indexName 0 it is 2*20 - 20 + 1 + 1 = 22, the same item number
            		// the tile shows. id_value is forwarded so the next screen knows the level.
            		intent.putExtra("id", Integer.valueOf(id_value)*20-20+add_j+(indexName+1));
            		intent.putExtra("id_value", id_value);
            		// This screen is finished before the answer screen opens, so it does not stay
            		// on the back stack; the grid is rebuilt from the database when it is next
            		// started.
            		finish();
            		startActivity(intent);	            	
		        }
		    });
	 }
	
	  /**
	   * Solved tiles open CompletedItem with the global item number as "id" and the tile's name as
	   * "name_id". This activity is not finished, so back returns to the grid.
	   */
	  public void setOCL(ImageView imV, final int numPhoto, final int indexName){
		  
		  imV.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View arg0) {
		       
		        	Intent intent = new Intent(LevelScreenList.this, CompletedItem.class);
            		intent.putExtra("id", numPhoto);
            		intent.putExtra("name_id", String.valueOf(names[indexName]));	          
		            startActivity(intent);
		        }
		    });
	 }
	
	/**
	 * finish() is followed by onBackPressed, whose override below finishes again and starts
	 * LevelScreen, so this button and the system back key end on the same screen.
	 */
	public void onClickBack(View arg0) {
		finish();
		onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
 		Intent intent = new Intent(this, LevelScreen.class);
 		finish();
 		startActivity(intent);
	}
	
}
