/*
 * Solves a rule of three from three typed terms and shows the fourth, either direct or inverse as
 * chosen in a spinner. The base class supplies view and editTexts, and this subclass names its
 * layout, bolds its labels and registers the three inputs. In calcular it validates the terms,
 * parses them as floats, computes the answer and formats it. Errors surface as a toast with the
 * exception's message.
 */
package com.fenlarix.calculo;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.text.DecimalFormat;

public class ReglaTres extends FragmentBase 
{
	private EditText ReglaDeTres1,ReglaDeTres2,ReglaDeTres3;
	private TextView SolucionReglaDeTres;

	public boolean Directa = true;

	@Override
	protected int getLayoutId() 
	{
		return R.layout.reglatres;
	}

	@Override
	protected void cambiarFuentes() 
	{
		TextView tv;
		tv = (TextView) view.findViewById(R.id.ReglaDeTres1);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.ReglaDeTres2);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.ReglaDeTres3);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.XReglaDeTres);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.LetrasSolucionReglaDeTres);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.XIgualReglaDeTres);
		tv.setTypeface(Main.fuenteNegrita);
		tv = (TextView) view.findViewById(R.id.SolucionReglaDeTres);
		tv.setTypeface(Main.fuenteNegrita);
	}

	@Override
	protected void cargarEditTexts() 
	{
		editTexts.add((EditText) view.findViewById(R.id.ReglaDeTres1));
		editTexts.add((EditText) view.findViewById(R.id.ReglaDeTres2));
		editTexts.add((EditText) view.findViewById(R.id.ReglaDeTres3));
	}
	
	@Override
	public void calcular() 
	{
		try 
		{		
			ReglaDeTres1 = (EditText) view.findViewById(R.id.ReglaDeTres1);
			ReglaDeTres2 = (EditText) view.findViewById(R.id.ReglaDeTres2);			
			ReglaDeTres3 = (EditText) view.findViewById(R.id.ReglaDeTres3);
			SolucionReglaDeTres = (TextView) view.findViewById(R.id.SolucionReglaDeTres);
			
			String StringReglaDeTres1,StringReglaDeTres2,StringReglaDeTres3;
			float FloatReglaDeTres1,FloatReglaDeTres2,FloatReglaDeTres3;
			float Solucion;
			
			StringReglaDeTres1 = ReglaDeTres1.getText().toString();
			// All three terms are checked for blanks before any parsing, so a blank field yields
			// the missing-term text even when another field holds non-numeric text.
			if(StringReglaDeTres1.equals("")) throw new Exception(getString(R.string.MissTerm));
			
			StringReglaDeTres2 = ReglaDeTres2.getText().toString();
			if(StringReglaDeTres2.equals("")) throw new Exception(getString(R.string.MissTerm));
			
			StringReglaDeTres3 = ReglaDeTres3.getText().toString();
			if(StringReglaDeTres3.equals("")) throw new Exception(getString(R.string.MissTerm));
			
			
			FloatReglaDeTres1 = Float.parseFloat(StringReglaDeTres1);
			FloatReglaDeTres2 = Float.parseFloat(StringReglaDeTres2);			
			FloatReglaDeTres3 = Float.parseFloat(StringReglaDeTres3);
		
			//Calcular
			DecimalFormat df = new DecimalFormat("0.00");
			// Position 0 is direct proportion, x = term2·term3/term1, so terms 2, 4 and 3 give 6.
			// Any other position is inverse, x = term1·term2/term3, so the same terms give 8/3.
			if(((Spinner) view.findViewById(R.id.spReglaTres)).getSelectedItemPosition() == 0) //Si es Directa
			{
				// Float division by zero throws nothing, so a zero divisor yields an infinite or
				// NaN result that goes on to formatting rather than to a toast.
				Solucion = (FloatReglaDeTres2*FloatReglaDeTres3)/FloatReglaDeTres1;
			}
			else //Si es Indirecta
			{
				Solucion = (FloatReglaDeTres1*FloatReglaDeTres2)/FloatReglaDeTres3;
			}
			
			// Comparing the truncated int with the float detects a whole result. 6.0 prints as 6,
			// while 2.6666667 fails the test and DecimalFormat rounds it to 2.67 with the locale's
			// decimal separator.
			int iSolucion = (int) Solucion;
			//Mostrar decimales solo si el resultado no es entero
			String Resultado = (iSolucion == Solucion) ? String.valueOf(iSolucion) : df.format(Solucion);
			SolucionReglaDeTres.setText(Resultado);
		
		} 
		catch (Exception e)
		{
			Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void limpiar() 
	{
		((TextView) view.findViewById(R.id.ReglaDeTres1)).setText("");
		((TextView) view.findViewById(R.id.ReglaDeTres2)).setText("");
		((TextView) view.findViewById(R.id.ReglaDeTres3)).setText("");
		((TextView) view.findViewById(R.id.SolucionReglaDeTres)).setText("");
	}
}
