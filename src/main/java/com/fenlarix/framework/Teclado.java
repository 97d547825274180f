/*
 * Static on-screen keypad shared by all pages, with its state held in three static fields. init
 * must run first, since it stores the keypad view that show, hide and the button wiring use.
 * setFragment picks the page that OK and clear act on. addEditTexts records the focused field as
 * the target of the digit and backspace keys.
 */
package com.fenlarix.framework;

import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;

import java.util.ArrayList;

public class Teclado
{
	static View v;
	/**
	 * Null until setFragment runs, and the OK and clear buttons do nothing while it is null.
	 */
	static FragmentConTeclado fragment=null;
	/**
	 * The registered field that has focus, or null after it loses focus, in which case typing and
	 * backspace are ignored.
	 */
	static EditText editText=null;
	
	public static void init(View v)
	{
		Teclado.v=v;
		iniciarBotones();
	}
	
	public static void  setFragment(FragmentConTeclado fragment)
	{
		Teclado.fragment=fragment;
		Log.v("tag","Asignando "+fragment.getClass());
	}
	
	public static void addEditTexts(ArrayList<EditText> editTexts)
	{
		Log.v("tag","Asignando "+editTexts.size()+" editTexts");
		for(EditText e:editTexts)
		{
			// TYPE_NULL keeps the system keyboard away, so these fields take input only from this
			// keypad.
			e.setInputType(InputType.TYPE_NULL);
			e.setOnFocusChangeListener(new View.OnFocusChangeListener(){

				@Override
				public void onFocusChange(View v, boolean hasFocus)
				{
					if(hasFocus)
					{
						show();
						editText=(EditText)v;
					}
					else
					{
						editText=null;
					}
				}});
		}
	}
	
	public static void show()
	{
		v.setVisibility(View.VISIBLE);
	}
		
	public static void hide()
	{
		v.setVisibility(View.INVISIBLE);
	}
	
	static void iniciarBotones()
	{
		v.findViewById(R.id.bt_ok). setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{
				// Exceptions that escape calcular show a generic error toast.
				if(fragment!=null)
				{
					try
					{
						fragment.calcular();
					}
					catch(Exception e)
					{
						Toast.makeText(Main.ref, Main.ref.getString(R.string.text_Error), Toast.LENGTH_SHORT).show();
					}
				}
			}});
	
		v.findViewById(R.id.bt_borrar). setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{
				if(editText!=null)
				{	
					// Drops the last character, so "12.5" becomes "12.", and a single character
					// becomes "".
					if(editText.getText().length()>1)  
						editText.setText(editText.getText().toString().substring(0, editText.getText().length()-1));
					else
						editText.setText("");
				}
			}});
	
		v.findViewById(R.id.bt_limpiar). setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{
				if(fragment!=null)
				{
					try
					{
						fragment.limpiar();
					}
					catch(Exception e)
					{
						Toast.makeText(Main.ref, Main.ref.getString(R.string.text_Error), Toast.LENGTH_SHORT).show();
					}
				}
			}});
	
		v.findViewById(R.id.bt_cerrar). setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{
				hide();
			}});
	
	
		// Each key appends its text as typed, and "-" or "." is not checked until calcular parses
		// the field.
		v.findViewById(R.id.bt_0). setOnClickListener(new textAdder("0"));
		v.findViewById(R.id.bt_1). setOnClickListener(new textAdder("1"));
		v.findViewById(R.id.bt_2). setOnClickListener(new textAdder("2"));
		v.findViewById(R.id.bt_3). setOnClickListener(new textAdder("3"));
		v.findViewById(R.id.bt_4). setOnClickListener(new textAdder("4"));
		v.findViewById(R.id.bt_5). setOnClickListener(new textAdder("5"));
		v.findViewById(R.id.bt_6). setOnClickListener(new textAdder("6"));
		v.findViewById(R.id.bt_7). setOnClickListener(new textAdder("7"));
		v.findViewById(R.id.bt_8). setOnClickListener(new textAdder("8"));
		v.findViewById(R.id.bt_9). setOnClickListener(new textAdder("9"));
		v.findViewById(R.id.bt_punto). setOnClickListener(new textAdder("."));
		v.findViewById(R.id.bt_menos). setOnClickListener(new textAdder("-"));
	}
}
