package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Comparator;

/**
 * Natural order newest vdate first, a null vdate last. Entries of one date that are not equal are
 * told apart by their JSON text, so a TreeSet collapses only equal entries.
 */
public interface VdateReversed extends Comparable<VdateReversed> {

	LocalDate getVdate();

	@Override
	default int compareTo(VdateReversed other) {
		int byDate = Comparator.<LocalDate>nullsLast(Comparator.reverseOrder()).compare(getVdate(), other.getVdate());
		return byDate != 0 || equals(other) ? byDate : toString().compareTo(other.toString());
	}
}
