package com.fenlarix.estadistica;

import android.support.v4.app.FragmentManager;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.PageAdapterBase;

/**
 * Pager for the statistics section, currently holding a single page.
 */
public class EstadisticaPageAdapter extends PageAdapterBase
{

	public EstadisticaPageAdapter(FragmentManager fm)
	{
		super(fm);

		fragments.add(new Media());
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return Main.ref.getString(R.string.text_Media);
	}
	

}
