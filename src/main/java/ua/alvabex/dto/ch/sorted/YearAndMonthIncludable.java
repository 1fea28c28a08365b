package ua.alvabex.dto.ch.sorted;

import java.util.Comparator;

/**
 * Natural order newest year and month first, a null year or month last. Entries of one month that
 * are not equal are told apart by their JSON text, so a TreeSet collapses only equal entries.
 */
public interface YearAndMonthIncludable extends Comparable<YearAndMonthIncludable> {

	Integer getDlyear();

	Integer getDlmonth();

	@Override
	default int compareTo(YearAndMonthIncludable other) {
		Comparator<Integer> newestFirst = Comparator.nullsLast(Comparator.reverseOrder());
		int byDate = newestFirst.compare(getDlyear(), other.getDlyear());
		if (byDate == 0) {
			byDate = newestFirst.compare(getDlmonth(), other.getDlmonth());
		}
		return byDate != 0 || equals(other) ? byDate : toString().compareTo(other.toString());
	}
}
