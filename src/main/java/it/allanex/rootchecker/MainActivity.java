/*
 * Builds the launcher screen. It inflates the main layout, adds the root check fragment to the
 * container on a fresh start, and gives the two lists their build and screen adapters. The options
 * menu holds one preferences entry, and any selected item starts PreferenceActivity.
 */
package it.allanex.rootchecker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import it.allanex.rootchecker.adapter.DisplayAdapter;
import it.allanex.rootchecker.adapter.InfoAdapter;
import it.allanex.rootchecker.fragment.RootCheckFragment;

/**
 * The launcher: the root check on top, the build and screen lists below it.
 */
public class MainActivity extends FragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// On recreation the fragment manager restores the earlier fragment by itself, so adding it
		// again would put a second copy in the container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new RootCheckFragment()).commit();
		}
		
		((ListView)findViewById(R.id.list_build)).setAdapter(new InfoAdapter(this));
		((ListView)findViewById(R.id.list_display)).setAdapter(new DisplayAdapter(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is added without an id, so onOptionsItemSelected does not check which item was
		// picked.
		menu.add(R.string.preferences);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The only item opens the mode choice.
		startActivity(new Intent(this, PreferenceActivity.class));
		return true;
	}

}
