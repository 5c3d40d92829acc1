/*
 * Renders the stations of a bus line in a RecyclerView for LineTopicDetailActivity, reading all of
 * its data straight from that activity's fields. When hasRealTimeStations is false it lists
 * upStations or downStations by isUpLine, as plain stations with no bus markers and no click
 * handling. When it is true it lists routeStaticInfos, stresses the station at nearestStationIndex
 * and draws buses at or after each station from stationBusInfos. Tapping a station's name or icon
 * then makes it the nearest station and calls requestRealTimeBus(true). getItemCount and
 * getItemViewType read the same activity fields, so those fields should only change together and
 * be followed by a data change notification.
 */
package com.pellato.community.view.linetopic;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.pellato.community.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.Logger;
import unnamed.ValueCallback2;

public class BusLineAdapter extends RecyclerView.Adapter<BusLineAdapter.StationViewHolder> {


    private static final String TAG = "BusLineAdapter";


    /**
     * The view types are also indexes into icons and triangleIcons, so they must stay 0, 1 and 2
     * in start, middle, end order.
     */
    private final int VIEW_TYPE_START = 0;
    private final int VIEW_TYPE_MID = 1;
    private final int VIEW_TYPE_END = 2;

    private int[] icons = new int[]{
            R.mipmap.icon_start,
            R.mipmap.icon_mid,
            R.mipmap.icon_end,
    };

    private int[] triangleIcons = new int[]{
            R.mipmap.ic_linedetail_triangle_left,
            R.mipmap.ic_linetopic_triangle,
            R.mipmap.ic_linedetail_triangle_right,
    };

    private LineTopicDetailActivity activity;

    public BusLineAdapter(LineTopicDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * True only when stationBusInfos has an entry for index; for example, with 5 entries, index 4
     * gives true and index 5 or -1 gives false.
     */
    private boolean hasBusInfo(int index) {
        return activity.stationBusInfos != null && !activity.stationBusInfos.isEmpty() && activity.stationBusInfos.size() > index && index > -1;
    }

    @Override
    public void onBindViewHolder(@NonNull StationViewHolder stationViewHolder, int i) {
        // Static mode. Every real-time widget is reset here because holders are recycled and may
        // have been bound in real-time mode before.
        if (!activity.hasRealTimeStations) {
            stationViewHolder.startNumber.setVisibility(View.GONE);
            stationViewHolder.midNumber.setVisibility(View.GONE);
            stationViewHolder.midBus.setVisibility(View.GONE);
            stationViewHolder.indexIcon.setVisibility(View.GONE);
            stationViewHolder.stationName.setTextSize(14);
            stationViewHolder.stationName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Removes any click listener left from a real-time bind, so static rows do not start
            // real-time requests.
            stationViewHolder.stationName.setOnClickListener(null);
            stationViewHolder.stationIcon.setOnClickListener(null);
            stationViewHolder.stationIcon.setImageDrawable(activity.getResources().getDrawable(icons[stationViewHolder.getItemViewType()]));
            // A failed lookup, for example an index past the list end, leaves the name blank and
            // logs both list sizes, the mode and the index instead of crashing the bind.
            try {
                if (activity.isUpLine) {
                    stationViewHolder.stationName.setText(activity.upStations.get(i).getStationName());
                } else {
                    stationViewHolder.stationName.setText(activity.downStations.get(i).getStationName());
                }
            } catch (Exception e) {
                stationViewHolder.stationName.setText("");
                Logger.error(TAG, "onBindViewHolder: invalid index " + (activity.upStations == null ? "null" : activity.upStations.size()) + " " + (activity.downStations == null ? "null" : activity.downStations.size()) + " " + activity.hasRealTimeStations + " " + i);
                e.printStackTrace();
            }
            // Hides the line segment before the first station and after the last one, so the
            // segments join into a line only between stations.
            switch (stationViewHolder.getItemViewType()) {
                case VIEW_TYPE_START:
                    stationViewHolder.roadView.setVisibility(View.VISIBLE);
                    stationViewHolder.roadStart.setVisibility(View.GONE);
                    stationViewHolder.roadEnd.setVisibility(View.VISIBLE);
                    break;
                case VIEW_TYPE_MID:
                    stationViewHolder.roadView.setVisibility(View.VISIBLE);
                    stationViewHolder.roadStart.setVisibility(View.VISIBLE);
                    stationViewHolder.roadEnd.setVisibility(View.VISIBLE);
                    break;
                case VIEW_TYPE_END:
                    stationViewHolder.roadView.setVisibility(View.GONE);
                    stationViewHolder.roadStart.setVisibility(View.VISIBLE);
                    stationViewHolder.roadEnd.setVisibility(View.GONE);
            }
        } else {
            try {
                stationViewHolder.stationName.setText(activity.routeStaticInfos.get(i).getRouteStationName());
            } catch (Exception e) {
                stationViewHolder.stationName.setText("");
                Logger.error(TAG, "onBindViewHolder: invalid index " + activity.routeStaticInfos.size() + " " + i);
                e.printStackTrace();
            }
            // The triangle image matches the row's view type, giving a left, middle or right
            // marker, but it is visible only on the nearest station.
            stationViewHolder.indexIcon.setImageDrawable(activity.getResources().getDrawable(triangleIcons[stationViewHolder.getItemViewType()]));
            // The nearest station is drawn at 18 with bold text, and every other row is reset to
            // 14 with normal text.
            if (i == activity.nearestStationIndex) {
                stationViewHolder.stationName.setTextSize(18);
                stationViewHolder.stationName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                stationViewHolder.indexIcon.setVisibility(View.VISIBLE);
            } else {
                stationViewHolder.stationName.setTextSize(14);
                stationViewHolder.stationName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                stationViewHolder.indexIcon.setVisibility(View.GONE);
            }
            Logger.debug(TAG, "onBindViewHolder: " + i + " " + hasBusInfo(i) + " " + activity.nearestStationIndex);
            if (hasBusInfo(i)) {
                ArrayList inBus = activity.stationBusInfos.get(i).getInStationBus();
                ArrayList outBus = activity.stationBusInfos.get(i).getOutStationBus();
                Logger.debug(TAG, "onBindViewHolder: " + i + " " + inBus.size() + " " + outBus.size());
                // A bus at the station replaces the station icon; the count badge appears only for
                // two or more, so 3 buses show "3" and 1 bus shows only the icon.
                if (!inBus.isEmpty()) {
                    stationViewHolder.stationIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_zuijinbus));
                    if (inBus.size() > 1) {
                        stationViewHolder.startNumber.setText(inBus.size() + "");
                        stationViewHolder.startNumber.setVisibility(View.VISIBLE);
                    } else {
                        stationViewHolder.startNumber.setVisibility(View.GONE);
                    }
                } else {
                    // With no bus at the station, the nearest station gets the selected icon and
                    // the others get the icon for their view type.
                    if (i == activity.nearestStationIndex) {
                        stationViewHolder.stationIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_linedetail_station_selected));
                        stationViewHolder.startNumber.setVisibility(View.GONE);
                    } else {
                        stationViewHolder.stationIcon.setImageDrawable(activity.getResources().getDrawable(icons[stationViewHolder.getItemViewType()]));
                        stationViewHolder.startNumber.setVisibility(View.GONE);
                    }


                }
                // Buses past this station show as midBus, with a count only when there are two or
                // more.
                if (!outBus.isEmpty()) {
                    stationViewHolder.midBus.setVisibility(View.VISIBLE);
                    if (outBus.size() > 1) {
                        stationViewHolder.midNumber.setVisibility(View.VISIBLE);
                        stationViewHolder.midNumber.setText(outBus.size() + "");
                    } else {
                        stationViewHolder.midNumber.setVisibility(View.GONE);
                    }
                } else {
                    stationViewHolder.midBus.setVisibility(View.GONE);
                    stationViewHolder.midNumber.setVisibility(View.GONE);
                }
            } else {
                if (i == activity.nearestStationIndex) {
                    stationViewHolder.stationIcon.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_linedetail_station_selected));
                    stationViewHolder.midBus.setVisibility(View.GONE);
                    stationViewHolder.startNumber.setVisibility(View.GONE);
                    stationViewHolder.midNumber.setVisibility(View.GONE);
                } else {
                    stationViewHolder.stationIcon.setImageDrawable(activity.getResources().getDrawable(icons[stationViewHolder.getItemViewType()]));
                    stationViewHolder.midBus.setVisibility(View.GONE);
                    stationViewHolder.startNumber.setVisibility(View.GONE);
                    stationViewHolder.midNumber.setVisibility(View.GONE);
                }
            }
            switch (stationViewHolder.getItemViewType()) {
                case VIEW_TYPE_START:
                    stationViewHolder.roadView.setVisibility(View.VISIBLE);
                    stationViewHolder.roadStart.setVisibility(View.GONE);
                    stationViewHolder.roadEnd.setVisibility(View.VISIBLE);

                    break;
                case VIEW_TYPE_MID:
                    stationViewHolder.roadView.setVisibility(View.VISIBLE);
                    stationViewHolder.roadStart.setVisibility(View.VISIBLE);
                    stationViewHolder.roadEnd.setVisibility(View.VISIBLE);
                    break;
                // The last station has no segment after it, so markers for buses past it are
                // hidden even when stationBusInfos lists some.
                case VIEW_TYPE_END:
                    stationViewHolder.roadView.setVisibility(View.GONE);
                    stationViewHolder.roadStart.setVisibility(View.VISIBLE);
                    stationViewHolder.roadEnd.setVisibility(View.GONE);
                    stationViewHolder.midBus.setVisibility(View.GONE);
                    stationViewHolder.midNumber.setVisibility(View.GONE);
                    break;
            }

            // throttleFirst keeps only the first tap in any 500 ms window. The tap is ignored
            // while a real-time load is running; otherwise it selects this bind's position i and
            // requests new data.
            RxView.clicks(stationViewHolder.stationName).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ValueCallback2<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (!activity.isLoadingRealTime) {
                        activity.nearestStationIndex = i;
                        activity.requestRealTimeBus(true);
                    }
                }
            });

            RxView.clicks(stationViewHolder.stationIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ValueCallback2<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (!activity.isLoadingRealTime) {
                        activity.nearestStationIndex = i;
                        activity.requestRealTimeBus(true);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public StationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // All three view types use the same layout; the type only changes icons and visibility in
        // onBindViewHolder.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_busline_start, null);
        return new StationViewHolder(view);
    }


    /**
     * Counts the same list that onBindViewHolder reads in the current mode, and returns 0 when
     * that list is null.
     */
    @Override
    public int getItemCount() {
        if (activity.hasRealTimeStations) {
            return activity.routeStaticInfos != null ? activity.routeStaticInfos.size() : 0;
        }
        if (activity.isUpLine) {
            return activity.upStations != null ? activity.upStations.size() : 0;
        }

        return activity.downStations != null ? activity.downStations.size() : 0;

    }

    /**
     * Position 0 is tested first, so a one-station list shows a start row, not an end row. The
     * last index of the list for the current mode is the end row, and all other rows are middle
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_START;
        } else if (activity.hasRealTimeStations && position == activity.routeStaticInfos.size() - 1) {
            return VIEW_TYPE_END;
        } else if (!activity.hasRealTimeStations && activity.isUpLine && position == activity.upStations.size() - 1) {
            return VIEW_TYPE_END;
        } else if (!activity.hasRealTimeStations && !activity.isUpLine && position == activity.downStations.size() - 1) {
            return VIEW_TYPE_END;
        } else {
            return VIEW_TYPE_MID;
        }

    }

    public class StationViewHolder extends RecyclerView.ViewHolder {
        public TextView stationName;
        public ImageView stationIcon;
        public ImageView roadView;
        public View roadStart;
        public View roadEnd;
        public ImageView midBus;
        public ImageView indexIcon;
        public TextView midNumber;
        public TextView startNumber;

        public StationViewHolder(@NonNull View itemView) {
            super(itemView);
            stationName = itemView.findViewById(R.id.station_tv);
            stationIcon = itemView.findViewById(R.id.station_iv);
            roadView = itemView.findViewById(R.id.road_v);
            roadStart = itemView.findViewById(R.id.road_start);
            roadEnd = itemView.findViewById(R.id.road_end);
            midBus = itemView.findViewById(R.id.mid_bus);
            midNumber = itemView.findViewById(R.id.mid_number);
            startNumber = itemView.findViewById(R.id.start_number);
            indexIcon = itemView.findViewById(R.id.index_iv);
        }
    }
}
