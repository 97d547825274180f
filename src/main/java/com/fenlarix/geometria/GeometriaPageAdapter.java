/*
 * Supplies a pager with one Pitagoras page, titled with the textPitag string whatever position is
 * asked.
 */
package com.fenlarix.geometria;

import android.support.v4.app.FragmentManager;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.PageAdapterBase;

public class GeometriaPageAdapter extends PageAdapterBase {

    public GeometriaPageAdapter(FragmentManager fm){
        super(fm);
        fragments.add(new Pitagoras());
    }

    @Override
    public CharSequence getPageTitle(int position){
        return Main.ref.getResources().getString(R.string.textPitag);
    }
}
