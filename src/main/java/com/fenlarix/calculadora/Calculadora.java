/*
 * Runs a two-operand calculator on one text display. Digit and point buttons append characters. An
 * operator button parses the display into the first operand, records an operation code and clears
 * the display. The equals button parses the second operand, computes, and writes the result back.
 * Float.MAX_VALUE in operandoa means no first operand is pending, so equals does nothing until an
 * operator has been accepted.
 */
package com.fenlarix.calculadora;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

public class Calculadora extends FragmentBase {
	EditText pantalla;
	/**
	 * Float.MAX_VALUE is the marker for no pending first operand; equals restores operandoa to it
	 * after each result.
	 */
	float operandoa = Float.MAX_VALUE, operandob = Float.MAX_VALUE;
	/**
	 * Operation code as set by the operator buttons: 0 add, 1 subtract, 2 multiply, 3 divide, 4
	 * power, 5 root. It starts at 0.
	 */
	short operacion;
	
	@Override
	protected void cargarEditTexts() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.calculadora;
	}

	@Override
	protected void inicializar() {
		pantalla = (EditText)view.findViewById( R.id.txtCalculadora );
		
		view.findViewById(R.id.btnCalc0).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "0"); } });
		view.findViewById(R.id.btnCalc1).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "1"); } });
		view.findViewById(R.id.btnCalc2).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "2"); } });
		view.findViewById(R.id.btnCalc3).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "3"); } });
		view.findViewById(R.id.btnCalc4).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "4"); } });
		view.findViewById(R.id.btnCalc5).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "5"); } });
		view.findViewById(R.id.btnCalc6).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "6"); } });
		view.findViewById(R.id.btnCalc7).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "7"); } });
		view.findViewById(R.id.btnCalc8).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "8"); } });
		view.findViewById(R.id.btnCalc9).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "9"); } });
		view.findViewById(R.id.btnCalcComa).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(pantalla.getText().toString() + "."); } });
		view.findViewById(R.id.btnCalcDel).setOnClickListener(new View.OnClickListener() {	
			// Removes the last character. One character empties the display, and an empty display
			// is left unchanged.
			@Override
			public void onClick(View v) { if( pantalla.getText().toString().length() == 1 ) pantalla.setText("");
			else if( pantalla.getText().toString().length() > 1 ) pantalla.setText(pantalla.getText().toString().substring(0, pantalla.getText().toString().length() - 1)); }});
		view.findViewById(R.id.btnCalcClear).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { pantalla.setText(""); } });
		view.findViewById(R.id.btnCalcDiv).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { inicioOperacion( (short)3 ); } });
		view.findViewById(R.id.btnCalcMul).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { inicioOperacion( (short)2 ); } });
		view.findViewById(R.id.btnCalcRes).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { inicioOperacion( (short)1 ); } });
		view.findViewById(R.id.btnCalcSum).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { inicioOperacion( (short)0 ); } });
		view.findViewById(R.id.btnCalcPot).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { inicioOperacion( (short)4 ); } });
		view.findViewById(R.id.btnCalcRai).setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) { inicioOperacion( (short)5 ); } });
		view.findViewById(R.id.btnCalcIgual).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				// Both a stored first operand and a non-empty display are required, otherwise the
				// press is ignored.
				if( operandoa != Float.MAX_VALUE &&
					pantalla.getText().toString().length() != 0 ) {
					try {
						operandob = Float.parseFloat(pantalla.getText().toString());
					} catch (NumberFormatException e) {
						// On a parse failure operandoa stays set, so the user can correct the
						// display and press equals again.
						Toast.makeText(Main.ref, Main.ref.getString(R.string.text_Error), Toast.LENGTH_SHORT).show();
						return;
					}
					float res = 0f;
					switch( operacion )
					{
					case 0:
						res = operandoa + operandob;
						break;
					case 1:
						res = operandoa - operandob;
						break;
					case 2:
						res = operandoa * operandob;
						break;
					case 3:
						res = operandoa / operandob;
						break;
					case 4:
						res = (float) Math.pow(operandoa, operandob);
						break;
					// A root is computed as a power of the reciprocal, so 9 with 2 gives pow(9,
					// 0.5) = 3.
					case 5:
						res = (float) Math.pow(operandoa, 1f / operandob);
						break;
					}
					// Whole results print without a decimal part: 2 to the power 10 gives 1024.0,
					// which equals its int cast and shows "1024", while 7 / 2 gives 3.5 and shows
					// "3.5". Dividing by zero gives Infinity, whose int cast is Integer.MAX_VALUE,
					// so "Infinity" is shown.
					int ires = (int)res;
					pantalla.setText( (ires==res) ? String.valueOf(ires) : String.valueOf(res) );
					// Clearing the first operand makes a second equals press do nothing until a
					// new operator is pressed.
					operandoa = Float.MAX_VALUE;
					operandob = 127f;
				}
			} });
	}

	/**
	 * Ignored on an empty display, so the previous operand and operator stay as they were. A display
	 * that is no number, such as ".", shows an error and keeps them too.
	 */
	void inicioOperacion( short op ) {
		if( pantalla.getText().toString().length() != 0 ) {
			try {
				operandoa = Float.parseFloat( pantalla.getText().toString() );
			} catch (NumberFormatException e) {
				Toast.makeText(Main.ref, Main.ref.getString(R.string.text_Error), Toast.LENGTH_SHORT).show();
				return;
			}
			operacion = op;
			// Clearing the display lets the second operand be typed from scratch while the first
			// waits in operandoa.
			pantalla.setText("");
		}
	}
	
	/**
	 * The base hooks for computing and clearing stay empty here, since the button listeners in
	 * inicializar do this work.
	 */
	@Override
	public void calcular() {
	}

	@Override
	public void limpiar() {
	}

	@Override
	protected void cambiarFuentes() {
		((TextView) view.findViewById(R.id.txtCalculadora)).setTypeface( Main.fuenteNegrita );
	}
}
