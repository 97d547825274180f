package com.fenlarix.estadistica;

import android.support.v4.app.FragmentManager;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.PageAdapterBase;

/**
 * Pager for the statistics section: the mean and deviation page, then combinatorics.
 */
public class EstadisticaPageAdapter extends PageAdapterBase
{

	public EstadisticaPageAdapter(FragmentManager fm)
	{
		super(fm);

		fragments.add(new Media());
		fragments.add(new Combinatoria());
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return Main.ref.getString(position == 0 ? R.string.text_Media : R.string.text_Combinatoria);
	}
	

}
