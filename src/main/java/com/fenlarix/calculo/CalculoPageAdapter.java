/*
 * Supplies the calculator's pager with eight fragments and their tab titles. The constructor fills
 * the inherited fragments list in a fixed order. getPageTitle maps each position to a string
 * resource in that same order, so adding, removing or reordering a fragment means changing both
 * places.
 */
package com.fenlarix.calculo;

import android.support.v4.app.FragmentManager;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.PageAdapterBase;

public class CalculoPageAdapter extends PageAdapterBase {

	public CalculoPageAdapter(FragmentManager fm) {
		super(fm);
		fragments.add(new Ecuacion2Grado());
		fragments.add(new Raices());
		fragments.add(new Porcentajes());
		fragments.add(new Mcdmcm());
		fragments.add(new Fracciones());
		fragments.add(new Potencias());
		fragments.add(new ReglaTres());
		fragments.add(new SistemaEcuaciones());
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String dev;
		// Positions 0 to 6 have their own titles. Position 7 and any other value fall to the
		// default, the textSist_eq title, which matches the eighth fragment added.
		switch (position) {
		case 0:
			dev = Main.ref.getResources().getString(R.string.text_2g);
			break;
		case 1:
			dev = Main.ref.getResources().getString(R.string.text_Roots);
			break;
		case 2:
			dev = Main.ref.getResources().getString(R.string.textPorc);
			break;
		case 3:
			dev = Main.ref.getResources().getString(R.string.textMCM_MCD);
			break;
		case 4:
			dev = Main.ref.getResources().getString(R.string.textFracc);
			break;
		case 5:
			dev = Main.ref.getResources().getString(R.string.textPot);
			break;
		case 6:
			dev = Main.ref.getResources().getString(R.string.textR3);
			break;
		default:
			dev = Main.ref.getResources().getString(R.string.textSist_eq);
			break;
		}
		return dev;
	}

}
