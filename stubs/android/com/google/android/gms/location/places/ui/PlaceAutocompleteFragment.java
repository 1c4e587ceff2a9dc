package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceStore;

import java.util.List;

/**
 * Stand-in for the old Places API PlaceAutocompleteFragment (a framework Fragment). Its view is an
 * AutoCompleteTextView that suggests PlaceStore places matching the typed text and the filter; picking
 * a suggestion selects it. The search/done key selects the first match, or reports onError
 * (CommonStatusCodes.ERROR) when nothing matches.
 */
public class PlaceAutocompleteFragment extends Fragment {
    private AutocompleteFilter filter;
    private PlaceSelectionListener listener;
    private AutoCompleteTextView input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The real fragment opens the autocomplete screen as a separate activity and returns the
        // pick as an activity result; here the search is typed and answered inline in this one
        // field.
        input = new AutoCompleteTextView(getActivity());
        input.setHint("Search");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setThreshold(1);
        input.setAdapter(new Suggestions());
        input.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select((Place) parent.getItemAtPosition(position));
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                List<Place> found = PlaceStore.search(getActivity(), v.getText().toString(), null, filter);
                if (!found.isEmpty()) select(found.get(0));
                else if (listener != null) listener.onError(new Status(CommonStatusCodes.ERROR, "no place matches"));
                return true;
            }
        });
        return input;
    }

    public void setFilter(AutocompleteFilter filter) {
        this.filter = filter;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    private void select(Place place) {
        input.setText(place.getName(), false);
        input.dismissDropDown();
        if (listener != null) listener.onPlaceSelected(place);
    }

    private final class Suggestions extends ArrayAdapter<Place> {
        Suggestions() {
            super(getActivity(), android.R.layout.simple_dropdown_item_1line);
        }

        @Override public Filter getFilter() {
            return new Filter() {
                @Override protected FilterResults performFiltering(CharSequence text) {
                    FilterResults results = new FilterResults();
                    List<Place> found = PlaceStore.search(getContext(), text == null ? "" : text.toString(), null, filter);
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override protected void publishResults(CharSequence text, FilterResults results) {
                    setNotifyOnChange(false);
                    clear();
                    if (results.values != null) addAll((List<Place>) results.values);
                    notifyDataSetChanged();
                }

                @Override public CharSequence convertResultToString(Object place) {
                    return ((Place) place).getName();
                }
            };
        }
    }
}
