/*
 * Shows a fixed no-service screen; the fragment only inflates its layout and holds no data,
 * listeners or state beyond that view.
 */
package com.syreno.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syreno.R;

public class NoServiceFragment extends Fragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.no_service, container, false);
        return view;
    }
}
