// Stand-in for the Baidu search SDK's MassTransitRouteLine (com.baidu.mapapi, not served): one
// planned route as legs of steps (each leg a list of alternative steps; here one step a leg).
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.core.PriceInfo;
import com.baidu.mapapi.search.core.TransitBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class MassTransitRouteLine implements Parcelable {

    public static class TransitStep {

        public enum StepVehicleInfoType {
            ESTEP_TRAIN, ESTEP_PLANE, ESTEP_BUS, ESTEP_DRIVING, ESTEP_WALK, ESTEP_COACH
        }

        private final StepVehicleInfoType vehileType;
        private final int distance;
        private final int duration;
        private final String instructions;
        private final BusInfo busInfo;
        private final List<LatLng> wayPoints;

        TransitStep(StepVehicleInfoType vehileType, int distance, int duration, String instructions,
                    BusInfo busInfo, List<LatLng> wayPoints) {
            this.vehileType = vehileType;
            this.distance = distance;
            this.duration = duration;
            this.instructions = instructions;
            this.busInfo = busInfo;
            this.wayPoints = wayPoints;
        }

        public StepVehicleInfoType getVehileType() {
            return vehileType;
        }

        /** Metres. */
        public int getDistance() {
            return distance;
        }

        /** Seconds. */
        public int getDuration() {
            return duration;
        }

        public String getInstructions() {
            return instructions;
        }

        public BusInfo getBusInfo() {
            return busInfo;
        }

        /**
         * This getter and the plane and train getters below always return null in this stub,
         * whereas the SDK fills in the coach, plane or train ride for steps of that type.
         */
        public TransitBaseInfo getCoachInfo() {
            return null;
        }

        public TransitBaseInfo getPlaneInfo() {
            return null;
        }

        public TransitBaseInfo getTrainInfo() {
            return null;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public LatLng getStartLocation() {
            return wayPoints.get(0);
        }

        public LatLng getEndLocation() {
            return wayPoints.get(wayPoints.size() - 1);
        }

        @Override
        public String toString() {
            return "TransitStep{" + vehileType + ", " + instructions + ", " + distance + "m, " + duration + "s}";
        }
    }

    private final int distance;
    private final int duration;
    private final double price;
    private final List<PriceInfo> priceInfo;
    private final List<List<TransitStep>> newSteps;

    /**
     * Distance and duration are summed here from the first step of each leg, and the price from
     * every fare, where the SDK's route carries these totals itself: legs of 800 m / 600 s and
     * 2400 m / 900 s give 3200 m and 1500 s, and fares of 2.0 and 3.0 give 5.0.
     */
    MassTransitRouteLine(List<List<TransitStep>> newSteps, List<PriceInfo> priceInfo) {
        this.newSteps = newSteps;
        this.priceInfo = priceInfo;
        int d = 0;
        int t = 0;
        for (List<TransitStep> leg : newSteps) {
            d += leg.get(0).getDistance();
            t += leg.get(0).getDuration();
        }
        double p = 0;
        for (PriceInfo info : priceInfo) {
            p += info.getTicketPrice();
        }
        this.distance = d;
        this.duration = t;
        this.price = p;
    }

    /** Metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    /** Yuan. */
    public double getPrice() {
        return price;
    }

    public List<PriceInfo> getPriceInfo() {
        return priceInfo;
    }

    public List<List<TransitStep>> getNewSteps() {
        return newSteps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priceInfo.size());
        for (PriceInfo info : priceInfo) {
            dest.writeInt(info.getTicketType());
            dest.writeDouble(info.getTicketPrice());
        }
        dest.writeInt(newSteps.size());
        for (List<TransitStep> leg : newSteps) {
            dest.writeInt(leg.size());
            for (TransitStep step : leg) {
                dest.writeInt(step.vehileType.ordinal());
                dest.writeInt(step.distance);
                dest.writeInt(step.duration);
                dest.writeString(step.instructions);
                BusInfo bus = step.busInfo;
                dest.writeInt(bus == null ? 0 : 1);
                if (bus != null) {
                    dest.writeString(bus.getName());
                    dest.writeString(bus.getDepartureStation());
                    dest.writeString(bus.getArriveStation());
                    dest.writeString(bus.getDepartureTime());
                    dest.writeString(bus.getArriveTime());
                    dest.writeInt(bus.getType());
                    dest.writeInt(bus.getStopNum());
                }
                dest.writeTypedList(step.wayPoints);
            }
        }
    }

    private static MassTransitRouteLine read(Parcel in) {
        List<PriceInfo> prices = new ArrayList<>();
        for (int i = in.readInt(); i > 0; i--) {
            prices.add(new PriceInfo(in.readInt(), in.readDouble()));
        }
        List<List<TransitStep>> legs = new ArrayList<>();
        for (int i = in.readInt(); i > 0; i--) {
            List<TransitStep> leg = new ArrayList<>();
            for (int j = in.readInt(); j > 0; j--) {
                TransitStep.StepVehicleInfoType type = TransitStep.StepVehicleInfoType.values()[in.readInt()];
                int distance = in.readInt();
                int duration = in.readInt();
                String instructions = in.readString();
                BusInfo bus = null;
                if (in.readInt() == 1) {
                    bus = new BusInfo(in.readString(), in.readString(), in.readString(), in.readString(),
                            in.readString(), in.readInt(), in.readInt());
                }
                List<LatLng> points = in.createTypedArrayList(LatLng.CREATOR);
                leg.add(new TransitStep(type, distance, duration, instructions, bus, points));
            }
            legs.add(leg);
        }
        return new MassTransitRouteLine(legs, prices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MassTransitRouteLine> CREATOR = new Creator<MassTransitRouteLine>() {
        @Override
        public MassTransitRouteLine createFromParcel(Parcel source) {
            return read(source);
        }

        @Override
        public MassTransitRouteLine[] newArray(int size) {
            return new MassTransitRouteLine[size];
        }
    };

    @Override
    public String toString() {
        return "MassTransitRouteLine{distance=" + distance + ", duration=" + duration + ", price=" + price
                + ", steps=" + newSteps + '}';
    }
}
