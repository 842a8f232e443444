/*
 * Base RecyclerView adapter whose holder obtains a data binding from the row view once, when the
 * holder is built, and keeps it for every later bind.
 */
package com.dorravio.rideone.adapter;

import android.a.e_2;
import android.a.o;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindingAdapter<VH extends BindingAdapter.BindingViewHolder> extends RecyclerView.Adapter<VH> {

    public class BindingViewHolder extends RecyclerView.ViewHolder {

        private o binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
            binding = e_2.a(itemView);
            binding.b();
        }

        /**
         * Subclasses cast this to the binding class generated for their own row layout.
         */
        public o getBinding() {
            return binding;
        }
    }

}
