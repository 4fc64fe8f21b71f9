/*
 * Trains small chains on the letters of day names and checks state counts, successor sets,
 * weighting and nulls for unseen contexts.
 */
package net.mivitra.proceduralgeneration;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class SimpleMarkovChainTest {
	
	@Test
	public void trainsOnTheWeekdays() {
		var days = new SimpleMarkovChain<>(1, List.of(List.of("Saturday".split("")), List.of("Sunday".split("")), List.of("Monday".split(""))));
		assertTrue(days.hasModel());
		// The distinct letters are S,a,t,u,r,d,y,n,M,o.
		assertEquals(10, days.allKnownStates().size());
		assertEquals(Set.of("a", "u"), days.allPossibleNext(List.of("S")));
		int y = 0;
		for (int i = 0; i < 1000; i++) {
			y += days.weightedRandomNext(List.of("a")).equals("y") ? 1 : 0;
		}
		// The successors recorded after a are t,y,y,y, so y should come about 750 times in 1000.
		assertTrue(y > 650);
	}
	
	@Test
	public void contextIsTheOrderStatesBefore() {
		var chain = new SimpleMarkovChain<>(2, List.of(List.of("S", "u", "n")));
		assertEquals("n", chain.unweightedRandomNext(List.of("S", "u")));
		assertNull(chain.unweightedRandomNext(List.of("u")));
		assertNull(chain.weightedRandomNext(List.of("u")));
		// A one-state sequence is no longer than order 1, so no transition is recorded.
		assertFalse(new SimpleMarkovChain<>(1, List.of(List.of("S"))).hasModel());
	}
	
}
