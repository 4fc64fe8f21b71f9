/*
 * Records, from training sequences, every state that followed each run of order consecutive
 * states, then draws a random successor for a given run.
 */
package net.mivitra.proceduralgeneration;

import java.io.Serializable;
import java.util.*;

/**
 * A MarkovChain whose context is the order states before a state.
 */
public class SimpleMarkovChain<T extends Serializable> implements MarkovChain<T> {
	
	private final Set<T> states = new HashSet<>();
	/**
	 * Duplicates are kept, so a successor seen twice is twice as likely in weightedRandomNext;
	 * keys are immutable copies of the runs.
	 */
	private final Map<List<T>, List<T>> next = new HashMap<>();
	
	public SimpleMarkovChain(int order, List<List<T>> sequences) {
		for (List<T> sequence : sequences) {
			states.addAll(sequence);
			// A sequence no longer than order adds states but no transitions; order 2 on S,u,n
			// records only [S,u] to n.
			for (int i = order; i < sequence.size(); i++) {
				next.computeIfAbsent(List.copyOf(sequence.subList(i - order, i)), k -> new ArrayList<>()).add(sequence.get(i));
			}
		}
	}
	
	public boolean hasModel() {
		return !next.isEmpty();
	}
	
	public Set<T> allKnownStates() {
		return states;
	}
	
	public Set<T> allPossibleNext(List<T> state) {
		return new HashSet<>(next.getOrDefault(state, List.of()));
	}
	
	public T unweightedRandomNext(List<T> state) {
		return pick(new ArrayList<>(allPossibleNext(state)));
	}
	
	public T weightedRandomNext(List<T> state) {
		return pick(next.getOrDefault(state, List.of()));
	}
	
	private T pick(List<T> values) {
		// An unknown context gives null; scaling Math.random's [0,1) by size yields an index from
		// 0 to size-1.
		return values.isEmpty() ? null : values.get((int) (Math.random() * values.size()));
	}
	
}
