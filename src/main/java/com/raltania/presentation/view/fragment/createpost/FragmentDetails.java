/*
 * Shows the last post-creation step. Two CrystalSeekbar sliders hold the price per area unit and
 * the surface, with labels for their limits, current values and a running total, and a submit
 * button routes to the presenter. onCreateView caches every view, then creates, binds and starts a
 * DefaultPresenterFragmentDetails. After that, ranges, titles, start positions and formatted texts
 * are pushed in through the public init and change methods. The fragment does no arithmetic
 * itself: slider movement reaches the presenter only through the listeners given to initSeekBars,
 * and the total arrives as ready text.
 */
package com.raltania.presentation.view.fragment.createpost;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.raltania.presentation.R;
import com.raltania.presentation.presenter.DefaultPresenterFragmentDetails;
import com.raltania.presentation.presenter.PresenterFragmentDetails;
import com.raltania.presentation.view.fragment.BaseFragment;

/**
 * Last step: the price per area unit and the surface on seek bars, the total, and submit.
 */
public class FragmentDetails extends BaseFragment {

    /**
     * Created per onCreateView and released in onDestroyView; the submit listener reads it at
     * click time.
     */
    private PresenterFragmentDetails presenter;

    private CrystalSeekbar seekBarPrice;
    private CrystalSeekbar seekBarSize;
    private TextView textPriceTitle;
    private TextView textSizeTitle;
    private TextView textPriceMin;
    private TextView textPriceMax;
    private TextView textSizeMin;
    private TextView textSizeMax;
    private TextView textPricePerMeter;
    private TextView textMeters;
    private TextView textTotalSum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        seekBarPrice = view.findViewById(R.id.seek_bar_price);
        seekBarSize = view.findViewById(R.id.seek_bar_size);
        textPriceTitle = view.findViewById(R.id.text_price_title);
        textSizeTitle = view.findViewById(R.id.text_size_title);
        textPriceMin = view.findViewById(R.id.text_price_min);
        textPriceMax = view.findViewById(R.id.text_price_max);
        textSizeMin = view.findViewById(R.id.text_size_min);
        textSizeMax = view.findViewById(R.id.text_size_max);
        textPricePerMeter = view.findViewById(R.id.text_price_per_meter);
        textMeters = view.findViewById(R.id.text_meters);
        textTotalSum = view.findViewById(R.id.text_total_sum);
        view.findViewById(R.id.button_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submit();
            }
        });
        presenter = new DefaultPresenterFragmentDetails();
        presenter.bind(this);
        presenter.create();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.destroy();
        super.onDestroyView();
    }

    /**
     * The chained setters return the bar itself. No apply() is called here; initSeekBars calls it
     * after setting the start value.
     */
    public void initRangeLimitValuesPrice(int min, int max) {
        seekBarPrice.setMinValue(min).setMaxValue(max);
    }

    public void initRangeLimitValuesSize(int min, int max) {
        seekBarSize.setMinValue(min).setMaxValue(max);
    }

    /**
     * Only the exact lowercase string "purchase" picks the purchase title. Any other value, such
     * as "Purchase", "rent" or null, gives details_price_rent. The area unit fills the format
     * argument of both titles.
     */
    public void initLayout(String proposalType, String areaUnit) {
        textPriceTitle.setText(getString("purchase".equals(proposalType)
                ? R.string.details_price_purchase : R.string.details_price_rent, areaUnit));
        textSizeTitle.setText(getString(R.string.details_size, areaUnit));
    }

    public void initSeekBarTextIndicators(String priceMin, String priceMax, String sizeMin, String sizeMax) {
        textPriceMin.setText(priceMin);
        textPriceMax.setText(priceMax);
        textSizeMin.setText(sizeMin);
        textSizeMax.setText(sizeMax);
    }

    /**
     * The start values are applied before the listeners are attached, so positioning the thumbs
     * happens before the presenter's listeners are in place.
     */
    public void initSeekBars(int priceMin, int priceMax, int sizeMin, int sizeMax,
                             OnSeekbarChangeListener priceListener, OnSeekbarChangeListener sizeListener) {
        seekBarPrice.setMinStartValue(priceMin).apply();
        seekBarSize.setMinStartValue(sizeMin).apply();
        seekBarPrice.setOnSeekbarChangeListener(priceListener);
        seekBarSize.setOnSeekbarChangeListener(sizeListener);
    }

    /**
     * The text is shown as given; any formatting of the sum is done by the caller.
     */
    public void changeTotalSumText(String text) {
        textTotalSum.setText(text);
    }

    public void changePricePerMeterText(String text) {
        textPricePerMeter.setText(text);
    }

    public void changeMetersText(String text) {
        textMeters.setText(text);
    }
}
