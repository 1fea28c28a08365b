package ua.alvabex.utils;

import java.util.stream.LongStream;
import java.util.stream.Stream;

import org.apache.commons.lang3.tuple.Pair;

public final class StreamUtils {
    
    private StreamUtils() {
        // Hide
    }
    
    public static final int DIVIDE_BY_PARTS = 5000;

    /**
     * Splits the whole long range into 5000 contiguous intervals.
     */
    public static Stream<Pair<Long, Long>> splitLongsToIntervals() {
        return splitNumbersToIntervals(Long.MIN_VALUE, Long.MAX_VALUE, DIVIDE_BY_PARTS);
    }

    public static Stream<Pair<Long, Long>> splitLongsToIntervals(int divideByParts) {
        return splitNumbersToIntervals(Long.MIN_VALUE, Long.MAX_VALUE, divideByParts);
    }

    /**
     * Each pair is an inclusive [start, end], and the last interval ends at maxValue and absorbs
     * the remainder. For example, 0..10 in 3 parts gives step 3: [0,2], [3,5], [6,10]. A zero step
     * gives an empty stream.
     */
    public static Stream<Pair<Long, Long>> splitNumbersToIntervals(long minValue, long maxValue, int divideByParts) {
        final long longStep = calcStepLength(minValue, maxValue, divideByParts);
        if (longStep == 0) {
            return Stream.empty();
        }
        if (longStep < 0) {// отрицательный шаг - идём от min вниз к max
            return LongStream.iterate(
                            minValue,
                            i -> i > maxValue - longStep,
                            i -> i + longStep)
                    .mapToObj(i -> Pair.of(i, (i + longStep <= maxValue - longStep) // проверяем на максимум
                                    ? maxValue 
                                    : (i + longStep + 1)));// +1: конец интервала не включает начало следующего
        } else {
            return LongStream.iterate(
                            minValue,
                            i -> i < maxValue - longStep,
                            i -> i + longStep)
                    .mapToObj(i -> Pair.of(i, (i + longStep < maxValue - longStep) // проверяем на максимум
                                    ? (i + longStep) - 1  // -1: конец интервала не включает начало следующего
                                    : maxValue));
        }
    }
    
    /**
     * When the signs differ, each end is divided separately, because max - min can overflow a
     * long. A part count of 0 is treated as 1.
     */
    public static long calcStepLength(long min, long max, int divideByParts) {
        if (divideByParts == 0) {
            divideByParts = 1;
        }
        // решение, для того, что бы попасть под ограничения по Long
        if (Math.signum(min) * Math.signum(max) >= 0) { 
            // значит, или все знаки минус или все знаки плюс (или один из концов 0)
            return (max - min) / divideByParts;
        } else {
            // значит, СЕЙЧАС у нас идет смена знака!
            // 0, плюсы и минусы между min и max
            return (safeAbs(max)  / divideByParts + 
                    safeAbs(min)  / divideByParts) * (long)Math.signum(max);
        }
    }
    
    private static long safeAbs(long value) {
        // Math.abs(Long.MIN_VALUE) stays negative, so it is capped at MAX_VALUE.
        if (value == Long.MIN_VALUE) {
            return Long.MAX_VALUE;
        }
        return Math.abs(value);
    }
    
}
