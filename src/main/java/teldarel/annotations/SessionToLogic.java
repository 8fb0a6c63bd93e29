package teldarel.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime on fields, so reflection can read required() and msgError() with it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SessionToLogic {
	
	/**
	 * Se o valor a ser pesquisado não for encontrado pode ser
	 * configurado para que ocorra uma exceção e uma msg de erro
	 * seja gerado ao final do processo
	 * @return default true
	 */
	boolean required() default true;
	
	String msgError() default "Parametro obrigatorio ausente";
}
