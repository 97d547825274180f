/*
 * Solves a right triangle on the pitagoras layout from its two leg fields and its hypotenuse
 * field. calcular parses the filled fields, uses -9999 for an empty one and rejects two empty
 * fields. It derives the single missing side with the Pythagorean relation and writes it into that
 * side's field. Errors of any kind reach the user as a short toast. limpiar clears every field.
 */
package com.fenlarix.geometria;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evraren.fenlarix.R;
import com.fenlarix.Main;
import com.fenlarix.framework.FragmentBase;

import java.text.DecimalFormat;

public class Pitagoras extends FragmentBase {

    @Override
    protected int getLayoutId(){
        return R.layout.pitagoras;
    }

    /**
     * Gives the labels and input fields the bold typeface held by Main.
     */
    @Override
    protected void cambiarFuentes(){
        ((TextView)view.findViewById(R.id.textView1)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtMcd)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtMcm)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtPitaX)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtPitaY)).setTypeface(Main.fuenteNegrita);
        ((TextView)view.findViewById(R.id.txtPitaH)).setTypeface(Main.fuenteNegrita);
    }

    @Override
    protected void cargarEditTexts(){
        // Hands the X leg, Y leg and hypotenuse fields to the editTexts list kept by FragmentBase.
        editTexts.add((EditText)view.findViewById(R.id.txtPitaX));
        editTexts.add((EditText)view.findViewById(R.id.txtPitaY));
        editTexts.add((EditText)view.findViewById(R.id.txtPitaH));
    }

    @Override
    public void calcular() {
        try {
            // Flips on the first blank field. A second blank field aborts with the Miss2Terms
            // message.
            boolean yafaltauno=false;
            // Used only for results that are not whole numbers. These show two decimals in the
            // default locale.
            DecimalFormat df = new DecimalFormat("0.00");

            // -9999 marca un valor no introducido
            String scatetox = ((TextView) view.findViewById(R.id.txtPitaX)).getText().toString();
            float catetox=-9999;
            if(scatetox.equals("")) {
                yafaltauno=true;
            }
            else
                catetox = Float.parseFloat(scatetox);

            String scatetoy = ((TextView)view.findViewById(R.id.txtPitaY)).getText().toString();
            float catetoy= -9999;
            if(scatetoy.equals("")){
                if (yafaltauno)
                    throw new Exception(getString(R.string.Miss2Terms));
                yafaltauno=true;
            }
            else
                catetoy = Float.parseFloat(scatetoy);

            String shipotenusa = ((TextView)view.findViewById(R.id.txtPitaH)).getText().toString();
            float hipotenusa = -9999;
            // A blank hypotenuse passes only if both legs were filled. The final branch then
            // computes it.
            if(shipotenusa.equals("")){
                if (yafaltauno)
                    throw new Exception(getString(R.string.Miss2Terms));
            }
            else
                hipotenusa = Float.parseFloat(shipotenusa);


            // Missing X is sqrt(h² − y²). For h=13 and y=12 this gives sqrt(169 − 144) = 5.
            if(catetox == -9999 ){
                catetox = (float) Math.sqrt(hipotenusa*hipotenusa-catetoy*catetoy);
                // A hypotenuse shorter than the given leg makes the root NaN, for example h=3 and
                // y=4.
                if (Float.isNaN(catetox)) // a hypotenuse shorter than the other leg
                    throw new Exception(getString(R.string.text_Error));
                // The int cast truncates. If it equals the float, as with 5.0, the field shows 5
                // without decimals.
                int icatetox = (int) catetox;
                ((TextView)view.findViewById(R.id.txtPitaX)).setText(icatetox==catetox? String.valueOf(icatetox) : df.format(catetox));}

            else if(catetoy == -9999 ){
                catetoy = (float) Math.sqrt(hipotenusa*hipotenusa-catetox*catetox);
                if (Float.isNaN(catetoy)) // a hypotenuse shorter than the other leg
                    throw new Exception(getString(R.string.text_Error));
                int icatetoy = (int) catetoy;
                ((TextView)view.findViewById(R.id.txtPitaY)).setText(icatetoy==catetoy? String.valueOf(icatetoy) : df.format(catetoy));
            }
            else{
                // Runs when both legs were given, even if a hypotenuse was typed. That hypotenuse
                // is overwritten. Legs 2 and 3 give sqrt(13), shown as 3.61.
                hipotenusa = (float)Math.sqrt(catetox*catetox+catetoy*catetoy);
                int ihipotenusa = (int) hipotenusa;
                ((TextView)view.findViewById(R.id.txtPitaH)).setText(ihipotenusa==hipotenusa? String.valueOf(ihipotenusa) : df.format(hipotenusa));
            }
        }
        catch(Exception e){
            // Main.ref serves as the Context for the toast. The message is either a string
            // resource or the parse exception's text.
            Toast.makeText(Main.ref, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void limpiar() {
        ((TextView)view.findViewById(R.id.txtPitaX)).setText("");
        ((TextView)view.findViewById(R.id.txtPitaY)).setText("");
        ((TextView)view.findViewById(R.id.txtPitaH)).setText("");
    }
}
