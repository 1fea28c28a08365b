package ua.alvabex.dto;

import java.time.LocalDate;

/**
 * A record valid over the inclusive days [vdateStart, vdateFinish], as VdatePeriodUtils.merge reads
 * and changes it. The library's caller implements it.
 */
public interface VdatePeriodable {

    LocalDate getVdateStart();

    LocalDate getVdateFinish();

    void setVdateStart(LocalDate vdateStart);

    void setVdateFinish(LocalDate vdateFinish);

    /**
     * True when the two records hold the same data, whatever their periods.
     */
    boolean isTheSameData(VdatePeriodable other);

    /**
     * A new record with the same data and period, so merge can return v1's days after a v2 that
     * lies inside it.
     */
    VdatePeriodable copy();
}
