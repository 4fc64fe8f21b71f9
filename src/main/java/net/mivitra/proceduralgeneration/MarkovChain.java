package net.mivitra.proceduralgeneration;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Next values are looked up by a List<T> context rather than a single T, so an implementation may
 * condition on several preceding states. T must be Serializable, so only serializable types can
 * serve as states.
 */
public interface MarkovChain<T extends Serializable> {
	
	/**
	 * Whether this chain has a model to draw states from.
	 */
	public boolean hasModel();
	
	/**
	 * Returns a Set of all known <T> states. In the case of String representations,
	 * a state can be a character, word, or phrase; you have final say in that.
	 */
	public Set<T> allKnownStates();
	
	/**
	 * Returns a Set of the possible <T> values that can come after the List<T> currently passed into the method.
	 * 
	 * Example usage, for a model trained on the weekdays split into single characters:
	 * 
	 * List.of(
	 *   List.of("S","a","t","u","r","d","a","y"),
	 *   List.of("S","u","n","d","a","y"),
	 *   List.of("M","o","n","d","a","y")
	 * );
	 * 
	 * allPossibleNext(List.of("S")) returns {"a", "u"}
	 * allPossibleNext(List.of("d")) returns {"a"}
	 */
	public Set<T> allPossibleNext(List<T> state);
	
	/**
	 * Returns a random <T> that can follow the given state, with every possible next value equally likely.
	 */
	public T unweightedRandomNext(List<T> state);
	
	/**
	 * Returns a random <T> that can follow the given state, weighted by how often each value
	 * followed it in the training data.
	 */
	public T weightedRandomNext(List<T> state);
	
}
