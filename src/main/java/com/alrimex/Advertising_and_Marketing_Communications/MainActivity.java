/*
 * Main screen: sets up ads, the shared update manager, a connectivity fragment with no view, the
 * toolbar with its drawer toggle, and a list of topics read from a string array resource. onCreate
 * gets the update manager from a component built once and kept in a static field of
 * UpdateManagerFactory. It queues a main-thread listener on the update-info task and registers the
 * listener field for state changes, and onDestroy unregisters that same field. A tap on a topic
 * opens htmlfile with the row position and label, and may then show an interstitial ad.
 */
package com.alrimex.Advertising_and_Marketing_Communications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import appcompat.DrawerToggle;

import appupdate.UpdateComponent;
import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import appupdate.UpdateModule;

import common.AdHelper;
import common.NetworkConnectivityFragment;

import listeners.UpdateInfoListener;
import listeners.UpdateStateListener;

import tasks.PendingTask;
import tasks.SuccessListenerEntry;
import tasks.TaskRunners;

public class MainActivity extends AppCompatActivity	{

	public static final int REQUEST_CODE = 0;

	public final UpdateStateListener listener = new UpdateStateListener(this);

	public DrawerLayout drawerLayout;
	public DrawerToggle drawerToggle;
	public UpdateManager updateManager;
	public NavigationView navigationView;
	public Toolbar toolbar;
	public ListView topicList;

	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdHelper.init(this);

		// Create the shared update component once, then ask it for the update info
		UpdateComponent updateComponent;
		// Locking on the factory class makes the null check and the assignment one step, so
		// concurrent first calls build only one component; later activities reuse it.
		synchronized (UpdateManagerFactory.class) {
			if (UpdateManagerFactory.component == null) {
				Context applicationContext = getApplicationContext();
				// The long-lived component is built from the application context rather than this
				// activity; the activity is used only when that context is null.
				UpdateModule module = new UpdateModule(applicationContext == null ? this : applicationContext);
				UpdateManagerFactory.component = new UpdateComponent(module);
			}
			updateComponent = UpdateManagerFactory.component;
		}
		updateManager = updateComponent.managerProvider.get();
		PendingTask infoTask = updateManager.getUpdateInfo();
		UpdateInfoListener infoListener = new UpdateInfoListener(this);
		// The entry pairs the listener with the main-thread runner; it is added to the queue
		// before notifyIfComplete is called, so that call already sees it.
		SuccessListenerEntry entry = new SuccessListenerEntry(TaskRunners.MAIN_THREAD, infoListener);
		infoTask.listenerQueue.add(entry);
		infoTask.notifyIfComplete();
		// Registered here and unregistered in onDestroy with the same final field, so both calls
		// refer to one listener object.
		updateManager.registerListener(listener);

		FragmentManager fragmentManager = getSupportFragmentManager();
		// After a recreate the fragment manager has restored the fragment already.
		if (savedInstanceState == null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			NetworkConnectivityFragment connectivityFragment = new NetworkConnectivityFragment();
			// Container id 0 adds the fragment without placing it in any view; it is identified
			// only by its tag.
			ft.add(0, connectivityFragment, "network_connectivity_fragment");
			ft.commit();
		}
		
		toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("Menu");

		navigationView = findViewById(R.id.navmenu);

		drawerLayout = findViewById(R.id.drawer);
		drawerToggle = new DrawerToggle(this, drawerLayout, toolbar);

		drawerLayout.addDrawerListener(drawerToggle);

		// Sync the toggle's position and indicator with the current drawer state
		if (drawerLayout.isDrawerOpen(Gravity.START)) {
			drawerToggle.setPosition(1.0F);
		} else {
			drawerToggle.setPosition(0.0F);
		}
		// An open drawer picks closeDrawerRes and a closed one picks openDrawerRes, matching the
		// position set just above.
		int indicatorId = drawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.closeDrawerRes : drawerToggle.openDrawerRes;
		boolean warned = drawerToggle.warnedNoIndicator;
		DrawerToggle.Delegate delegate = drawerToggle.delegate;
		// warnedNoIndicator limits the warning to once per toggle, and it is logged only when the
		// navigation icon is not visible; the indicator is set either way.
		if (!warned && !delegate.isNavigationVisible()) {
			Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
			drawerToggle.warnedNoIndicator = true;
		}
		delegate.setActionBarUpIndicator(drawerToggle.slider, indicatorId);

		
		// Menu item selections go to a DrawerMenuListener built with this activity.
		navigationView.setNavigationItemSelectedListener(new DrawerMenuListener(this));
		
		
		topicList = findViewById(R.id.ListView);

		String[] items = getResources().getStringArray(R.array.topics);

		// Each topic string fills the row_txt view of the row layout, so a list position equals
		// the index in the topics array.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				this, R.layout.row, R.id.row_txt, items);
		topicList.setAdapter(adapter);


		topicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public final void onItemClick(AdapterView<?> listView, View itemView, int position, long id) {
				Intent intent = new Intent(MainActivity.this, htmlfile.class);
				// The position picks the page htmlfile loads, e.g. the first row sends 0; the row
				// text becomes that screen's toolbar title.
				intent.putExtra("topics_number", position);
				intent.putExtra("topicNames", topicList.getItemAtPosition(position).toString());
				startActivity(intent);
				// startActivity has already been called here; the ad is shown only when one is
				// ready, otherwise the tap just opens the topic.
				if(AdHelper.interstitial.isReady()) {
					AdHelper.interstitial.showAd();
				}
			}
		});
	}
	
	
	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Undoes the registerListener call from onCreate with the same listener object.
		updateManager.unregisterListener(listener);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
    
	}



}
