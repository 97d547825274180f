/*
 * Combines two radicals of equal index typed into integer fields and shows the resulting radicand
 * and index. The base class supplies view and the editTexts list, and this subclass names its
 * layout, sets the bold typeface and registers its four inputs. calcular reports each failure as a
 * toast carrying the exception's message, and limpiar empties the inputs and the result.
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

public class Raices extends FragmentBase 
{
	@Override
	protected int getLayoutId() 
	{
		return R.layout.raices;
	}

	@Override
	protected void cambiarFuentes() 
	{
		TextView tv;
		// Each lookup assumes the id exists in R.layout.raices, because findViewById returns null
		// for a missing id and the next setTypeface would then throw.
		tv = (TextView) view.findViewById(R.id.textView1);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.TextView01);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtIndiceA);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtRaizA);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtIndiceB);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtRaizB);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtIndiceR);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtRaizR);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.TextView04);
		tv.setTypeface(Main.fuenteNegrita);
		
	}

	@Override
	protected void cargarEditTexts() 
	{
		editTexts.add((EditText) view.findViewById(R.id.txtIndiceA));
		editTexts.add((EditText) view.findViewById(R.id.txtIndiceB));
		editTexts.add((EditText) view.findViewById(R.id.txtRaizA));
		editTexts.add((EditText) view.findViewById(R.id.txtRaizB));
	}
	
	@Override
	public void calcular() 
	{
		
		try 
		{
			String sba = ((TextView) view.findViewById(R.id.txtRaizA)).getText().toString();
			// Blank fields are rejected before parsing so the toast shows the localized
			// missing-base or missing-index text. Non-numeric text still reaches Integer.parseInt,
			// and its NumberFormatException message becomes the toast instead.
			if(sba.equals("")) throw new Exception(getString(R.string.MissBase));			
			int basea = Integer.parseInt(sba);
			String sia = ((TextView) view.findViewById(R.id.txtIndiceA)).getText().toString();
			if(sia.equals("")) throw new Exception(getString(R.string.MissIndex));
			int indicea = Integer.parseInt(sia);
			String sbb = ((TextView) view.findViewById(R.id.txtRaizB)).getText().toString();
			if(sbb.equals("")) throw new Exception(getString(R.string.MissBase));
			int baseb = Integer.parseInt(sbb);
			String sib = ((TextView) view.findViewById(R.id.txtIndiceB)).getText().toString();
			if(sib.equals("")) throw new Exception(getString(R.string.MissIndex));
			int indiceb = Integer.parseInt(sib);
			
			// Radicals combine into one only when their indices match. For example, indices 3 and
			// 3 with bases 2 and 4 give base 8 and index 3 under the first spinner option.
			if(indicea == indiceb)
			{
				int indicer, baser;
				indicer = indicea;
				if( ((Spinner) view.findViewById(R.id.spOperacionesPotencias)).getSelectedItemPosition() == 0 )
				{
					baser = basea * baseb;
				}
				else
				{
					// Integer division drops any remainder toward zero, so bases 7 and 2 give 3. A
					// base B of 0 throws ArithmeticException, which the catch turns into a toast.
					baser = basea / baseb;
				}
				((TextView) view.findViewById(R.id.txtRaizR)).setText(""+baser);
				((TextView) view.findViewById(R.id.txtIndiceR)).setText(""+indicer);
			}
			else 
			{
				throw new Exception(getString(R.string.SameBase));
			}
		} 
		catch (Exception e) 
		{
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void limpiar() {
		((TextView) view.findViewById(R.id.txtRaizA)).setText("");
		((TextView) view.findViewById(R.id.txtIndiceA)).setText("");
		((TextView) view.findViewById(R.id.txtRaizB)).setText("");
		((TextView) view.findViewById(R.id.txtIndiceB)).setText("");
		((TextView) view.findViewById(R.id.txtRaizR)).setText("");
		((TextView) view.findViewById(R.id.txtIndiceR)).setText("");
	}
		
}
