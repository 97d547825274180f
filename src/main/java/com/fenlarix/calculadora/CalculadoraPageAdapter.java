/*
 * Supplies one Calculadora page to the pager, with the same calculator title at every position.
 */
package com.fenlarix.calculadora;

import android.support.v4.app.FragmentManager;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.PageAdapterBase;

public class CalculadoraPageAdapter extends PageAdapterBase {

	public CalculadoraPageAdapter(FragmentManager fm) {
		super(fm);
		fragments.add( new Calculadora() );
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return Main.ref.getResources().getString( R.string.textCalculator );
	}
}
