/*
 * Collects numbers typed one at a time, and once two or more are held, shows their mean and sample
 * standard deviation to two decimals. Each calcular checks the input, adds its raw text to
 * numeros, recomputes both values over the whole list, echoes the number and empties the input.
 * limpiar resets the list and every view.
 */
package com.fenlarix.estadistica;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Media extends FragmentBase
{
	ArrayList<String> numeros=new ArrayList<String>();
	
	@Override
	protected int getLayoutId()
	{
		return R.layout.media;
	}
	@Override
	protected void cambiarFuentes()
	{
		((TextView)view.findViewById(R.id.TextView04)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.f2x1)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.f2x2)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.media)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.dt)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView01)).setTypeface(Main.fuenteNegrita);	
		((TextView)view.findViewById(R.id.txtAdd)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.txtNumeros)).setTypeface(Main.fuenteNegrita);
	}
	@Override
	protected void cargarEditTexts()
	{
		editTexts.add((EditText)view.findViewById(R.id.txtAdd));		
	}
	@Override
	public void calcular()
	{
		try
		{
			String num = ((EditText)view.findViewById(R.id.txtAdd)).getText().toString();
			// An empty input throws a message that the catch below shows as a toast, and the field
			// is left as it was.
			if (num.length()==0)
				throw new Exception(getString(R.string.MissTerm));
			
			// Parsed before it is kept, so a value that is no number never reaches the list.
			Double.valueOf(num);
			numeros.add(num);
			
			// The sample deviation divides by size-1, so the results appear only from the second
			// number on.
			if (numeros.size() > 1)
			{
				// Rounds to two decimals: for example, 1, 2 and 4 give a mean of 7/3, shown as
				// 2.33.
				DecimalFormat df=new DecimalFormat("0.00");
				
				
				double media = 0;
				for(String s:numeros)
				{
					media+=Double.valueOf(s);
				}
				media/=numeros.size();
				
				((TextView)view.findViewById(R.id.media)).setText(df.format(media));
				
				// Desviacion tipica muestral
				double dt = 0;
				for (String s:numeros)
				{
					dt+= Math.pow(Double.valueOf(s)- media ,  2);
				}
				// Divides by n-1: for example, 2 and 4 give a mean of 3, squares 1+1 = 2, 2/1 = 2,
				// and a square root of 1.41.
				dt = dt / (numeros.size() -1);
				Log.v("tag","DT: "+dt);
				dt=Math.sqrt(dt);
				Log.v("tag","DT: "+dt);
				
				((TextView)view.findViewById(R.id.dt)).setText(df.format(dt));
			
			}
			
			
			((TextView)view.findViewById(R.id.txtNumeros)).append(num+", ");
			
			((TextView)view.findViewById(R.id.txtAdd)).setText("");
			
			
		}
		catch(Exception e)
		{
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public void limpiar()
	{
		((TextView)view.findViewById(R.id.txtAdd)).setText("");
		((TextView)view.findViewById(R.id.txtNumeros)).setText("");
		((TextView)view.findViewById(R.id.media)).setText("");
		((TextView)view.findViewById(R.id.dt)).setText("");
		numeros.clear();
		
	}
	
}
