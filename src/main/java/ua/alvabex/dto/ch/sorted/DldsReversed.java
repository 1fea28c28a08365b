package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Comparator;

/**
 * Natural order newest dlds first, a null dlds last. Deals of one date that are not equal are told
 * apart by their JSON text, so a TreeSet collapses only equal deals.
 */
public interface DldsReversed extends Comparable<DldsReversed> {

	LocalDate getDlds();

	@Override
	default int compareTo(DldsReversed other) {
		int byDate = Comparator.<LocalDate>nullsLast(Comparator.reverseOrder()).compare(getDlds(), other.getDlds());
		return byDate != 0 || equals(other) ? byDate : toString().compareTo(other.toString());
	}
}
