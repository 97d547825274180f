/*
 * Solves a system of two linear equations in x and y, a·x + b·y = c and d·x + e·y = f, from six
 * typed coefficients. The base class supplies view and editTexts, and this subclass names its
 * layout, bolds its labels and registers the six inputs. In calcular it validates and parses the
 * coefficients, solves for y and then x, and writes "x = …" and "y = …" into the two result
 * fields. Any thrown error is shown as a toast with its message.
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.text.DecimalFormat;

public class SistemaEcuaciones extends FragmentBase 
{
	@Override
	protected int getLayoutId() 
	{
		return R.layout.sistemaecuaciones;
	}

	@Override
	protected void cambiarFuentes() 
	{
		TextView tv;
		tv = (TextView) view.findViewById(R.id.txtX1);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtX2);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtX3);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtY1);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtY2);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtY3);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.textView1);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.TextView01);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtMcd);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.txtMcm);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.TextView04);
		tv.setTypeface(Main.fuenteNegrita);
	}
	
	@Override
	protected void cargarEditTexts() 
	{
		// Inputs are registered in equation order: the x coefficient, y coefficient and right-hand
		// side of the first equation, then the same three for the second.
		editTexts.add((EditText) view.findViewById(R.id.txtX1));
		editTexts.add((EditText) view.findViewById(R.id.txtY1));
		editTexts.add((EditText) view.findViewById(R.id.txtR1));
		editTexts.add((EditText) view.findViewById(R.id.txtX2));
		editTexts.add((EditText) view.findViewById(R.id.txtY2));
		editTexts.add((EditText) view.findViewById(R.id.txtR2));
	}
	
	@Override
	public void calcular() 
	{
		try
		{
			String sa = ((TextView) view.findViewById(R.id.txtX1)).getText().toString();
			// Checks and parses alternate field by field, so whichever problem comes first in
			// field order, a blank term or non-numeric text, decides the toast.
			if(sa.equals("")) throw new Exception(getString(R.string.MissTerm));
			float a = Float.parseFloat(sa);
			String sb = ((TextView) view.findViewById(R.id.txtY1)).getText().toString();
			if(sb.equals("")) throw new Exception(getString(R.string.MissTerm));
			float b = Float.parseFloat(sb);
			String sc = ((TextView) view.findViewById(R.id.txtR1)).getText().toString();
			if(sc.equals("")) throw new Exception(getString(R.string.MissTerm));
			float c = Float.parseFloat(sc);
			String sd = ((TextView) view.findViewById(R.id.txtX2)).getText().toString();
			if(sd.equals("")) throw new Exception(getString(R.string.MissTerm));
			float d = Float.parseFloat(sd);
			String se = ((TextView) view.findViewById(R.id.txtY2)).getText().toString();
			if(se.equals("")) throw new Exception(getString(R.string.MissTerm));
			float e = Float.parseFloat(se);
			String sf = ((TextView) view.findViewById(R.id.txtR2)).getText().toString();
			if(sf.equals("")) throw new Exception(getString(R.string.MissTerm));
			float f = Float.parseFloat(sf);
			// y comes from elimination, (a·f − d·c)/(a·e − d·b). For x + y = 3 and x − y = 1 (a=1,
			// b=1, c=3, d=1, e=−1, f=1), y = (1 − 3)/(−1 − 1) = 1, and since a is not 0, x = (3 −
			// 1·1)/1 = 2. A zero denominator does not throw with floats and gives an infinite or
			// NaN y.
			float y = ( (f*a)-(d*c) )/( (e*a)-(d*b) );
			// Si la x no aparece en la primera ecuación, se despeja de la segunda
			float x = (a != 0) ? (c-(b*y)) / a : (f-(e*y)) / d;
			
			DecimalFormat df = new DecimalFormat("0.00");
			
			// The truncated ints detect whole values, so the example prints "x = 2" and "y = 1". A
			// fraction such as 0.5 truncates to 0, fails the test and prints through DecimalFormat
			// as 0.50.
			int ix = (int)x;
			int iy = (int)y;
			
			((TextView) view.findViewById(R.id.txtX3)).setText("x = " + ((ix == x ? String.valueOf(ix): df.format(x))));
			((TextView) view.findViewById(R.id.txtY3)).setText("y = " + ((iy == y ? String.valueOf(iy): df.format(y))));
				
		}
		catch(Exception e) 
		{
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void limpiar() {
		((TextView) view.findViewById(R.id.txtX1)).setText("");
		((TextView) view.findViewById(R.id.txtX2)).setText("");
		((TextView) view.findViewById(R.id.txtY1)).setText("");
		((TextView) view.findViewById(R.id.txtY2)).setText("");
		((TextView) view.findViewById(R.id.txtR1)).setText("");
		((TextView) view.findViewById(R.id.txtR2)).setText("");
	}
		
}
