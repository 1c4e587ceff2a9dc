/*
 * Shows a list of amenity names in a RecyclerView, one text row per string. The constructor keeps
 * the caller's list by reference. onCreateViewHolder inflates an item_amenity_details row and
 * binds its text view through ButterKnife. onBindViewHolder copies the string at each position
 * into that row, and getItemCount reads the list's current size.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltania.presentation.R;

import java.util.List;

public class AdapterRecyclerViewAmenitiesDetails extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> amenities;

    public AdapterRecyclerViewAmenitiesDetails(Activity activity, List<String> amenities) {
        this.inflater = LayoutInflater.from(activity);
        this.amenities = amenities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row take its layout params.
        return new ViewHolderAmenityDetails(inflater.inflate(R.layout.item_amenity_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolderAmenityDetails viewHolder = (ViewHolderAmenityDetails) holder;

        // Position always lies in 0..size-1, because getItemCount reports the same list.
        String amenity = amenities.get(position);
        viewHolder.textAmenity.setText(amenity);
    }

    @Override
    public int getItemCount() {
        return amenities.size();
    }

    class ViewHolderAmenityDetails extends RecyclerView.ViewHolder {

        @BindView(R.id.text_amenity)
        TextView textAmenity;

        ViewHolderAmenityDetails(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
