/*
 * Base for calculator pages. onCreateView inflates the shared frame and places the subclass layout
 * in contenedor. It then calls inicializar, cambiarFuentes and cargarEditTexts in that order and
 * registers the fields with Teclado. listo turns true once a view exists.
 */
package com.fenlarix.framework;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evraren.fenlarix.R;

import java.util.ArrayList;

public abstract class FragmentBase extends Fragment implements FragmentConTeclado
{
	/**
	 * Set in onCreateView before any hook runs, since every hook looks up its widgets through it.
	 */
	protected View view;
	protected ArrayList<EditText> editTexts= new ArrayList<EditText>();
	/**
	 * False until the first onCreateView, and nothing here sets it back.
	 */
	protected boolean listo=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragmentbase, container, false);
		((LinearLayout)view.findViewById(R.id.contenedor)).addView(inflater.inflate(getLayoutId(), null));
		
		inicializar();
		
		cambiarFuentes();
		
		// A page whose view the pager made anew holds only the new view's fields.
		editTexts.clear();
		cargarEditTexts();
		// Teclado turns each field into a keypad-only target.
		Teclado.addEditTexts(editTexts);
				
		listo=true;
		
		return view;
	}
	
	
	protected abstract int getLayoutId();
	protected void inicializar()
	{
		
	}
	protected abstract void cambiarFuentes();
	protected abstract void cargarEditTexts();
	
	@Override
	public ArrayList<EditText> getEditTexts()
	{
		return editTexts;
	}
	@Override
	public boolean listo()
	{
		return listo;
	}
	
	
}
