package ua.alvabex.utils;

import java.util.List;

import ua.alvabex.dto.VdatePeriodable;
import ua.alvabex.exception.UbkiException;

public final class VdatePeriodUtils {
	
	private VdatePeriodUtils() {}
	
	/**
	 * Bounds are inclusive days, and the arguments are changed in place. Periods sharing no day,
	 * even adjacent ones, come back unmerged and ordered by start. On overlap with different data,
	 * v2 keeps the shared days, e.g. v1 1..10, v2 5..20 gives v1 1..4, v2 5..20, and v1 1..20,
	 * v2 5..10 gives v1 1..4, v2 5..10 and a copy of v1 for 11..20.
	 */
	public static List<VdatePeriodable> merge(VdatePeriodable v1, VdatePeriodable v2) {
		if (v1.getVdateStart().isAfter(v1.getVdateFinish()) || v2.getVdateStart().isAfter(v2.getVdateFinish())) {
			throw new UbkiException(500, String.format("Incorrect vdates in %s or %s", v1, v2));
		}
		if (v1.getVdateFinish().isBefore(v2.getVdateStart())) {
			return List.of(v1, v2);
		} else if (v2.getVdateFinish().isBefore(v1.getVdateStart())) {
			return List.of(v2, v1);
		} else {
			// Equal data: v2 is widened to span both periods and returned alone.
			if (v1.isTheSameData(v2)) {
				v2.setVdateStart(DateUtils.minDate(v1.getVdateStart(), v2.getVdateStart()));
				v2.setVdateFinish(DateUtils.maxDate(v1.getVdateFinish(), v2.getVdateFinish()));
				return List.of(v2);
			}
			if (!v2.getVdateStart().isAfter(v1.getVdateStart())) {
				if (!v1.getVdateFinish().isAfter(v2.getVdateFinish())) {
					return List.of(v2);
				}
				v1.setVdateStart(v2.getVdateFinish().plusDays(1));
				return List.of(v2, v1);
			}
			if (v1.getVdateFinish().isAfter(v2.getVdateFinish())) {
				VdatePeriodable rest = v1.copy();
				rest.setVdateStart(v2.getVdateFinish().plusDays(1));
				v1.setVdateFinish(v2.getVdateStart().minusDays(1));
				return List.of(v1, v2, rest);
			}
			v1.setVdateFinish(v2.getVdateStart().minusDays(1));
			return List.of(v1, v2);
		}
	}

}
