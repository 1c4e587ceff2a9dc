/*
 * Builds the amenities step and its own presenter, which fills the view through initLayout with
 * the estate type and two maps of amenities. initLayout checks the radio button for the type, then
 * sets a listener that reports each later change as "home", "flat" or "not_important". It then
 * rebuilds the rows: one counter row per integer entry, then one check box per boolean entry. Each
 * row's listener writes into the map it was built from, so changes land in those map objects
 * without going through the presenter. The forward button calls navigateForward.
 */
package com.raltania.presentation.view.fragment.createpost;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raltania.presentation.Constants;
import com.raltania.presentation.R;
import com.raltania.presentation.presenter.DefaultPresenterFragmentAmenities;
import com.raltania.presentation.presenter.PresenterFragmentAmenities;
import com.raltania.presentation.view.fragment.BaseFragment;

import java.util.Map;

/**
 * Amenities step: the estate type, a counter per countable amenity and a check box per yes/no
 * amenity. Counters and check boxes write straight into the maps the estate holds.
 */
public class FragmentAmenities extends BaseFragment {

    private PresenterFragmentAmenities presenter;

    private RadioGroup radioGroupEstateType;
    private LinearLayout containerAmenities;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_amenities, container, false);
        radioGroupEstateType = view.findViewById(R.id.radio_group_estate_type);
        containerAmenities = view.findViewById(R.id.container_amenities);
        view.findViewById(R.id.button_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.navigateForward();
            }
        });
        presenter = new DefaultPresenterFragmentAmenities();
        presenter.bind(this);
        presenter.create();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }

    public void initLayout(String estateType, Map<String, Integer> amenitiesInteger, Map<String, Boolean> amenitiesBoolean) {
        // Any type other than "home" or "flat", null included, selects "not important". The check
        // happens before the listener is set, so the initial value is not reported back.
        radioGroupEstateType.check("home".equals(estateType) ? R.id.radio_house
                : "flat".equals(estateType) ? R.id.radio_flat : R.id.radio_not_important);
        radioGroupEstateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the id back to a string. Any id other than house or flat, including -1 when
                // the group is cleared, becomes "not_important".
                presenter.updateValueEstateType(checkedId == R.id.radio_house ? "home"
                        : checkedId == R.id.radio_flat ? "flat" : "not_important");
            }
        });
        // Cleared first, so a second initLayout call does not stack duplicate rows.
        containerAmenities.removeAllViews();
        // Rows appear in the maps' iteration order, counters first, then check boxes.
        for (String amenity : amenitiesInteger.keySet()) {
            addCounterRow(amenity, amenitiesInteger);
        }
        for (String amenity : amenitiesBoolean.keySet()) {
            addCheckBoxRow(amenity, amenitiesBoolean);
        }
    }

    private void addCounterRow(final String amenity, final Map<String, Integer> amenities) {
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_amenity_counter, containerAmenities, false);
        ((TextView) row.findViewById(R.id.text_amenity_name)).setText(amenity);
        final TextView textCount = row.findViewById(R.id.text_amenity_count);
        textCount.setText(String.valueOf(amenities.get(amenity)));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that would take the count below AMENITY_QUANTITY_MIN is dropped, and both
                // the map and the text keep the old value. For example, at 2, plus gives 3 and
                // minus gives 1.
                int count = amenities.get(amenity) + (v.getId() == R.id.button_amenity_plus ? 1 : -1);
                if (count >= Constants.AMENITY_QUANTITY_MIN) {
                    amenities.put(amenity, count);
                    textCount.setText(String.valueOf(count));
                }
            }
        };
        row.findViewById(R.id.button_amenity_minus).setOnClickListener(listener);
        row.findViewById(R.id.button_amenity_plus).setOnClickListener(listener);
        // The tag holds the amenity name, so the row can be found again with findViewWithTag.
        row.setTag(amenity);
        containerAmenities.addView(row);
    }

    private void addCheckBoxRow(final String amenity, final Map<String, Boolean> amenities) {
        CheckBox checkBox = new CheckBox(getActivity());
        checkBox.setText(amenity);
        // Boolean.TRUE.equals treats a missing or null entry as unchecked instead of failing on
        // unboxing.
        checkBox.setChecked(Boolean.TRUE.equals(amenities.get(amenity)));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written on every toggle, so an entry that was absent or null becomes a real true
                // or false after the first change.
                amenities.put(amenity, isChecked);
            }
        });
        checkBox.setTag(amenity);
        containerAmenities.addView(checkBox);
    }
}
