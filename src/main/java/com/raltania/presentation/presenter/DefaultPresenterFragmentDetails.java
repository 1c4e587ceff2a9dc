/*
 * Drives the price and size range seek bars of the post-details screen and keeps the activity's
 * estate object in step with them. bind() must run before create(), because create() reads limits
 * and stored values from the bound activity's estate, sets up the fragment's ranges and layout,
 * then restores the seek bar positions. Positions and values are related by a curve that is linear
 * on the lower half and cubic on the upper half. Each slider move is rounded to a step, written
 * back to the estate, and refreshes the total and unit texts.
 */
package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.component.UnitFormatter;
import com.raltania.presentation.view.fragment.createpost.FragmentDetails;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentDetails implements PresenterFragmentDetails {

    /**
     * The branches meet at the crossing point, since 0.5 × 0.25 = 0.125 = 0.5³, so the curve has
     * no jump there and the inverse can switch branches at 0.125.
     */
    private static final double SLOPE = 0.25;
    private static final double CROSSING_POINT = 0.5;
    private static final double EXPO_CONSTANT = 3.0;

    private ActivityCreateUpdatePost activity;
    private FragmentDetails fragment;

    private int priceLimitMin;
    private int priceLimitMax;

    /**
     * restoreEstateData() sets these to seek bar positions, and the listeners then overwrite
     * priceMin and sizeMin with scaled values; calculateTotalSum() multiplies the current priceMin
     * and sizeMin.
     */
    private int priceMin;
    private int priceMax;

    private int sizeLimitMin;
    private int sizeLimitMax;

    private String currency;
    private String areaUnit;

    private int sizeMin;
    private int sizeMax;

    @Inject
    public DefaultPresenterFragmentDetails() {
    }

    @Override
    public void create() {

        priceLimitMin = this.activity.estate.getPriceLimitMin();
        priceLimitMax = this.activity.estate.getPriceLimitMax();

        sizeLimitMin = this.activity.estate.getSizeLimitMin();
        sizeLimitMax = this.activity.estate.getSizeLimitMax();

        this.fragment.initRangeLimitValuesPrice(priceLimitMin, priceLimitMax);
        this.fragment.initRangeLimitValuesSize(sizeLimitMin, sizeLimitMax);

        this.fragment.initLayout(this.activity.estate.getProposalType(), this.activity.estate.getAreaUnit());

        restoreEstateData();
    }

    private void restoreEstateData() {
        // A stored 0 maps straight to 0 (see inverseScaleFilter) and means no value yet. In that
        // case the estate is seeded with the range limit, which then serves as the position,
        // because a limit maps onto itself.
        priceMin = inverseScale(this.activity.estate.getPriceMin(), priceLimitMax, priceLimitMin);
        if (priceMin == 0) {
            this.activity.estate.setPriceMin(priceLimitMin);
            priceMin = this.activity.estate.getPriceMin();
        }

        priceMax = inverseScale(this.activity.estate.getPriceMax(), priceLimitMax, priceLimitMin);
        if (priceMax == 0) {
            this.activity.estate.setPriceMax(priceLimitMax);
            priceMax = this.activity.estate.getPriceMax();
        }

        sizeMin = inverseScale(this.activity.estate.getSizeMin(), sizeLimitMax, sizeLimitMin);
        if (sizeMin == 0) {
            this.activity.estate.setSizeMin(sizeLimitMin);
            sizeMin = this.activity.estate.getSizeMin();
        }

        sizeMax = inverseScale(this.activity.estate.getSizeMax(), sizeLimitMax, sizeLimitMin);
        if (sizeMax == 0) {
            this.activity.estate.setSizeMax(sizeLimitMax);
            sizeMax = this.activity.estate.getSizeMax();
        }

        // These are read before the formatted text calls below, because formattedPrice and
        // formattedArea use these fields.
        currency = this.activity.estate.getCurrency();
        areaUnit = this.activity.estate.getAreaUnit();

        this.fragment.initSeekBarTextIndicators(
                formattedPrice(priceLimitMin),
                formattedPrice(priceLimitMax),
                formattedArea(sizeLimitMin),
                formattedArea(sizeLimitMax)
        );

        this.fragment.initSeekBars(
                priceMin,
                priceMax,
                sizeMin,
                sizeMax,
                createOnSeekBarChangeListenerPrice(),
                createSeekBarChangeListenerSize());
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public void bind(final Fragment fragment) {
        // Both casts throw ClassCastException unless the fragment is a FragmentDetails hosted by
        // an ActivityCreateUpdatePost.
        this.fragment = (FragmentDetails) fragment;
        this.activity = (ActivityCreateUpdatePost) this.fragment.getActivity();
    }

    private void updateValueSizeMin(int value) {
        this.activity.estate.setSizeMin(value);
    }

    private void updateValueSizeMax(int value) {
        this.activity.estate.setSizeMax(value);
    }

    private void updateValuePriceMin(int value) {
        this.activity.estate.setPriceMin(value);
    }

    private void updateValuePriceMax(int value) {
        this.activity.estate.setPriceMax(value);
    }

    private OnSeekbarChangeListener createOnSeekBarChangeListenerPrice() {
        return new OnSeekbarChangeListener() {

            @Override
            public void valueChanged(Number number) {
                // The position becomes a rounded price, and the estate's min and max both get that
                // same value, so this slider sets one price rather than a range.
                priceMin = scale(number.intValue(), priceLimitMax, priceLimitMin);
                updateValuePriceMin(priceMin);
                updateValuePriceMax(priceMin);
                fragment.changeTotalSumText(calculateTotalSum());
                fragment.changePricePerMeterText(formattedPrice(priceMin));
            }
        };
    }

    private OnSeekbarChangeListener createSeekBarChangeListenerSize() {
        return new OnSeekbarChangeListener() {
            @Override
            public void valueChanged(Number value) {
                sizeMin = scale(value.intValue(), sizeLimitMax, sizeLimitMin);
                updateValueSizeMin(sizeMin);
                updateValueSizeMax(sizeMin);
                fragment.changeTotalSumText(calculateTotalSum());
                fragment.changeMetersText(formattedArea(sizeMin));
            }
        };
    }

    /**
     * Maps a slider position to a value: the curve in scaleFilter, then step rounding and clamping
     * in scaleStepRound, then truncation to int.
     */
    private int scale(int value, int max, int min) {
        return (int) scaleStepRound(scaleFilter(value, max, min), max, min);
    }

    private int inverseScale(int value, int max, int min) {
        return (int) inverseScaleFilter(value, max, min);
    }

    // Linear below the crossing point, cubic above it.
    private double scaleFilter(int value, int max, int min) {
        // Example with min 0 and max 1000: position 400 normalizes to 0.4, which is below 0.5, so
        // 0.4 × 0.25 = 0.1 gives 100; position 800 gives 0.8³ = 0.512, so 512.
        double scaledValue = normalizeValue(value, max, min);
        if (scaledValue < CROSSING_POINT) {
            scaledValue *= SLOPE;
        } else {
            scaledValue = Math.pow(scaledValue, EXPO_CONSTANT);
        }
        return denormalizeValue(scaledValue, max, min);
    }

    /**
     * Undoes scaleFilter, without rounding. With min 0 and max 1000, a stored 100 gives 0.1 / 0.25
     * = 0.4, so 400, and 512 gives the cube root 0.8, so 800. A stored 0 returns 0 without
     * normalization, so it still reads as unset when min is not 0.
     */
    private double inverseScaleFilter(int value, int max, int min) {
        if (value == 0) {
            return 0;
        } else {
            double scaledValue = normalizeValue(value, max, min);
            if (scaledValue < (CROSSING_POINT / 4)) {
                scaledValue /= SLOPE;
            } else {
                scaledValue = Math.pow(scaledValue, 1 / EXPO_CONSTANT);
            }
            return denormalizeValue(scaledValue, max, min);
        }
    }

    /**
     * Maps min..max onto 0..1 in double arithmetic; denormalizeValue maps back.
     */
    private double normalizeValue(int value, int max, int min) {
        return (double) (value - min) / (double) (max - min);
    }

    private double denormalizeValue(double value, int max, int min) {
        return (double) min + value * (double) (max - min);
    }

    // Rounds to a step that grows with the value, then clamps to [min, max].
    private double scaleStepRound(double value, int max, int min) {
        // Example: 512 falls in the band above 500 and up to 700, so Math.round(10.24) × 50 = 500.
        // 1234 falls in the band up to 2000, giving 12 × 100 = 1200. The clamps then hold the
        // result within min and max.
        double roundStep;

        if (value <= 100) {
            roundStep = Math.round(value / 5) * 5;
        } else if (value <= 200) {
            roundStep = Math.round(value / 10) * 10;
        } else if (value <= 500) {
            roundStep = Math.round(value / 20) * 20;
        } else if (value <= 700) {
            roundStep = Math.round(value / 50) * 50;
        } else if (value <= 2000) {
            roundStep = Math.round(value / 100) * 100;
        } else if (value <= 5000) {
            roundStep = Math.round(value / 200) * 200;
        } else if (value <= 10000) {
            roundStep = Math.round(value / 500) * 500;
        } else if (value <= 20000) {
            roundStep = Math.round(value / 1000) * 1000;
        } else {
            roundStep = Math.round(value / 2000) * 2000;
        }

        if (roundStep <= (double) min) {
            roundStep = (double) min;
        }

        if (roundStep >= (double) max) {
            roundStep = (double) max;
        }

        return Math.round(roundStep);
    }

    private String formattedPrice(int value) {
        return UnitFormatter.formatPriceAndCurrency(currency, String.valueOf(value));
    }

    private String formattedArea(int value) {
        return UnitFormatter.formatAreaValueAndUnit(areaUnit, String.valueOf(value));
    }

    /**
     * The product of the current price and size, shown with the currency; for example, 500 and 80
     * give 40000.
     */
    private String calculateTotalSum() {
        return formattedPrice(priceMin * sizeMin);
    }


    @Override
    public void submit() {
        // Submission is handed to the host activity.
        this.activity.submit();
    }

    @Override
    public void display() {

    }
}
