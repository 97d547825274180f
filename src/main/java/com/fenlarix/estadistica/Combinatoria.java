/*
 * Computes six counting formulas from pairs of keypad-filled fields and writes each result as a
 * decimal string into its own result field. The results are m!/(m-n)!, m^n, n!, n!/a!,
 * m!/(n!(m-n)!) and (m+n-1)!/(n!(m-1)!). calcular handles each group on its own, and all
 * factorials go through the shared double-based factorial helper. FragmentBase builds the view and
 * calls the font and field hooks, while the keypad's OK and clear buttons reach calcular and
 * limpiar through FragmentConTeclado.
 */
package com.fenlarix.estadistica;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.util.ArrayList;

public class Combinatoria extends FragmentBase
{
	ArrayList<String> numeros = new ArrayList<String>();

	@Override
	protected int getLayoutId()
	{
		return R.layout.combinatoria;
	}

	/**
	 * Sets the bold face on the thirteen labels of this layout.
	 */
	@Override
	protected void cambiarFuentes()
	{
		((TextView)view.findViewById(R.id.textView2)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView01)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView02)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView03)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView04)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView05)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView06)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView07)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView08)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView09)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView10)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView11)).setTypeface(Main.fuenteNegrita);
		((TextView)view.findViewById(R.id.TextView12)).setTypeface(Main.fuenteNegrita);
	}
	
	/**
	 * Hands the eleven input fields to the keypad. The result fields txtV, txtVR, txtP, txtPR,
	 * txtC and txtCR are not added, so the keypad never targets them.
	 */
	@Override
	protected void cargarEditTexts()
	{
		editTexts.add((EditText)view.findViewById(R.id.txtV_n));
		editTexts.add((EditText)view.findViewById(R.id.txtV_m));
		editTexts.add((EditText)view.findViewById(R.id.txtVR_n));
		editTexts.add((EditText)view.findViewById(R.id.txtVR_m));
		editTexts.add((EditText)view.findViewById(R.id.txtP_n));
		editTexts.add((EditText)view.findViewById(R.id.txtPR_n));
		editTexts.add((EditText)view.findViewById(R.id.txtPR_a));
		editTexts.add((EditText)view.findViewById(R.id.txtC_n));
		editTexts.add((EditText)view.findViewById(R.id.txtC_m));
		editTexts.add((EditText)view.findViewById(R.id.txtCR_m));
		editTexts.add((EditText)view.findViewById(R.id.txtCR_n));
	}

	@Override
	public void calcular()
	{
		// One try covers all six groups. When Double.valueOf rejects a text, the groups before it
		// keep their new results, the later groups are skipped, and the exception message is shown
		// in a toast.
		try
		{
			String _v_n=((EditText)view.findViewById(R.id.txtV_n)).getText().toString();
			String _v_m=((EditText)view.findViewById(R.id.txtV_m)).getText().toString();
			// A group is computed only when every one of its fields holds text, and a group with
			// an empty field leaves its result as it was.
			if(_v_n.length()>0 && _v_m.length()>0)
			{
				// V = m!/(m-n)!, e.g. m=5, n=2 gives 120/6 = 20.0.
				Double v_n=Double.valueOf(_v_n);
				Double v_m=Double.valueOf(_v_m);
				
				((EditText)view.findViewById(R.id.txtV)).setText(String.valueOf(factorial(v_m)/factorial(v_m-v_n)));
			}
			
			String _vr_n=((EditText)view.findViewById(R.id.txtVR_n)).getText().toString();
			String _vr_m=((EditText)view.findViewById(R.id.txtVR_m)).getText().toString();
			if(_vr_n.length()>0 && _vr_m.length()>0)
			{
				// Computes m raised to n: for example, m=3 and n=2 give 9.0.
				Double vr_n=Double.valueOf(_vr_n);
				Double vr_m=Double.valueOf(_vr_m);
				
				((EditText)view.findViewById(R.id.txtVR)).setText(String.valueOf(Math.pow(vr_m, vr_n)));
			}
			
			String _p_n=((EditText)view.findViewById(R.id.txtP_n)).getText().toString();
			if(_p_n.length()>0)
			{
				// Computes n!: for example, n=4 gives 24.0.
				Double p_n=Double.valueOf(_p_n);
				
				((EditText)view.findViewById(R.id.txtP)).setText(String.valueOf(factorial(p_n)));
			}
			
			String _pr_n=((EditText)view.findViewById(R.id.txtPR_n)).getText().toString();
			String _pr_a=((EditText)view.findViewById(R.id.txtPR_a)).getText().toString();
			if(_pr_n.length()>0 && _pr_a.length()>0)
			{
				// Computes n!/a!: for example, n=5 and a=2 give 120/2 = 60.0.
				Double pr_n=Double.valueOf(_pr_n);
				Double pr_a=Double.valueOf(_pr_a);
			
				((EditText)view.findViewById(R.id.txtPR)).setText(String.valueOf(factorial(pr_n)/factorial(pr_a)));
			}
	
			String _c_n=((EditText)view.findViewById(R.id.txtC_n)).getText().toString();
			String _c_m=((EditText)view.findViewById(R.id.txtC_m)).getText().toString();
			if(_c_n.length()>0 && _c_m.length()>0)
			{
				// Computes m!/(n!(m-n)!): for example, m=5 and n=2 give 120/(2*6) = 10.0.
				Double c_n=Double.valueOf(_c_n);
				Double c_m=Double.valueOf(_c_m);
			
				((EditText)view.findViewById(R.id.txtC)).setText(String.valueOf(factorial(c_m)/(factorial(c_n)*factorial(c_m-c_n))));
			}
			
			String _cr_n=((EditText)view.findViewById(R.id.txtCR_n)).getText().toString();
			String _cr_m=((EditText)view.findViewById(R.id.txtCR_m)).getText().toString();
			if(_cr_n.length()>0 && _cr_m.length()>0)
			{
				// Computes (m+n-1)!/(n!(m-1)!): for example, m=3 and n=2 give 4!/(2!*2!) = 24/4 =
				// 6.0.
				Double cr_n=Double.valueOf(_cr_n);
				Double cr_m=Double.valueOf(_cr_m);
			
				((EditText)view.findViewById(R.id.txtCR)).setText(String.valueOf(factorial(cr_m+cr_n-1)/(factorial(cr_n)*factorial(cr_m-1))));
			}
		}
		catch(Exception e)
		{
			Toast.makeText(Main.ref	, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Empties every input and result field, then the numeros list.
	 */
	@Override
	public void limpiar()
	{
		((TextView)view.findViewById(R.id.txtV_n)).setText("");
		((TextView)view.findViewById(R.id.txtV_m	)).setText("");
		((TextView)view.findViewById(R.id.txtV	)).setText("");
		((TextView)view.findViewById(R.id.txtVR_n)).setText("");
		((TextView)view.findViewById(R.id.txtVR_m)).setText("");
		((TextView)view.findViewById(R.id.txtVR)).setText("");
		
		((TextView)view.findViewById(R.id.txtP_n)).setText("");
		((TextView)view.findViewById(R.id.txtP)).setText("");
		
		((TextView)view.findViewById(R.id.txtPR_n)).setText("");
		((TextView)view.findViewById(R.id.txtPR_a)).setText("");
		((TextView)view.findViewById(R.id.txtPR)).setText("");
		
		((TextView)view.findViewById(R.id.txtC_n)).setText("");
		((TextView)view.findViewById(R.id.txtC_m)).setText("");
		((TextView)view.findViewById(R.id.txtC)).setText("");
		
		((TextView)view.findViewById(R.id.txtCR_n)).setText("");
		((TextView)view.findViewById(R.id.txtCR_m)).setText("");
		((TextView)view.findViewById(R.id.txtCR)).setText("");
		
		numeros.clear();
	}
	
	// Factorial de n
	double factorial(double n)
	{
		double dev=1;
		// Multiplies 1 up to the largest integer not above n, so 4.5 gives 1*2*3*4 = 24, and any n
		// below 1 gives 1. From 171 upward the double product becomes Infinity.
		for(int i=1;i<=n;i++)
		{
			dev*=i;
		}
		return dev;
	}
	
	
}
