/*
 * Prints a diagnostic report for any Exception. checkException stores the exception and the
 * caller's location text in two static fields, rethrows the exception inside a try, and lets
 * Java's catch matching pick the first clause whose type the object is an instance of. The
 * dispatch therefore follows the exception's run-time class, with the most specific listed type
 * winning. Each clause only chooses a fixed Portuguese label and passes it, with the exception and
 * the location, to maisInformacao. maisInformacao writes location, label, simple class name and
 * cause to standard output, and the stack trace to standard error. The entry method is
 * synchronized because the two static fields are shared by every caller, and the final catch of
 * Exception means the matching itself never lets the exception propagate to the caller.
 */
package teldarel.utils;

import com.sun.org.apache.xerces.internal.impl.xpath.XPathException;

import java.io.IOException;
import java.sql.SQLException;

import javax.swing.tree.ExpandVetoException;

/**
 * Has no instance members: all state is in the two static fields and all work in the static
 * methods, so an instance adds nothing.
 */
public class TrataException {

    /**
     * Holds the exception being classified. It is set at the start of each checkException call and
     * read by the throw below. Nothing clears it, so after a call it still refers to the last
     * exception reported. Every thread shares it, which is why it is only written under the
     * class-level lock of checkException.
     */
    private static Exception exception;
    /**
     * Holds the caller's location text for the current call, and every clause forwards it to
     * maisInformacao. Like the field above, it keeps the last value after the call returns. A null
     * location is accepted and prints as "null" through string concatenation.
     */
    private static String localString;

    /**
     * Being static synchronized, this locks TrataException.class, so concurrent reports run one
     * after another. Without the lock, one thread could overwrite exception or localString between
     * another thread's assignment and its throw, and would print one caller's location beside
     * another caller's exception. Direct calls to maisInformacao do not take this lock.
     */
    public static synchronized void checkException(Exception ex, String localException) {

        // The throw below reads this field, not the parameter, so this assignment must come first.
        // Swapping the two would rethrow the previous call's exception.
        exception = ex;
        // Each clause passes this field rather than the parameter. Under the lock both hold the
        // same value for the whole call.
        localString = localException;

        // The try serves only as a type switch. Java tests the catch clauses top to bottom and
        // runs the first whose type fits. exception is a field of static type Exception, so
        // rethrowing it needs a handler for Exception; the method declares no throws, and the
        // final catch (Exception e) meets that need while also taking every type not listed.
        try {
            // When ex is null, throw null raises a NullPointerException here instead, so the call
            // still completes. For example, checkException(null, "Login") lands in the
            // NullPointerException clause and prints location "Login", that clause's label, Classe
            // "NullPointerException" and a trace pointing into this method rather than at the
            // caller.
            throw exception;
        } catch (java.rmi.AlreadyBoundException e) {
            // Clause order is fixed by a language rule: a catch for a subtype placed after a catch
            // for its supertype is rejected as unreachable. Any new type must therefore go above
            // its ancestors, and above all above the RuntimeException, IOException and Exception
            // clauses at the end. Unrelated types may sit in any order.
            String descricao = "AlreadyBoundException - ";
            // Every clause ends with this same call. Two clauses given the same exception object
            // would print identical lines except for the label passed here.
            maisInformacao(e, descricao, localString);
        } catch (java.lang.ArithmeticException e) {
            // ArithmeticException is unchecked, like ArrayIndexOutOfBounds, ClassCast,
            // IllegalArgument, NullPointer and the other unchecked types listed above the
            // RuntimeException clause. Each of those gets its own label, and any unlisted
            // unchecked type falls through to the RuntimeException clause. For example, integer 7
            // / 0 throws ArithmeticException and matches here.
            String descricao = "ArithmeticException - Erro aritmetico tal como divisao por zero";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.ArrayIndexOutOfBoundsException e) {
            // Only this exact type and its subclasses match. The sibling
            // StringIndexOutOfBoundsException is not listed, so "abc".charAt(5) reaches the
            // RuntimeException clause instead.
            String descricao = "ArrayIndexOutOfBoundsException - Ao tentar acessar uma posicao no array nao existente";
            maisInformacao(e, descricao, localString);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            // The type matched here is the CORBA portable ApplicationException named in full. An
            // exception of any other class with the same simple name does not match this clause.
            String descricao = "ApplicationException - A excecao que e lancada quando ocorre um erro de aplicativo nao-fatal. ";
            maisInformacao(e, descricao, localString);
        } catch (java.awt.AWTException e) {
            String descricao = "AWTException - ";
            maisInformacao(e, descricao, localString);
        } catch (java.util.prefs.BackingStoreException e) {
            String descricao = "BackingStoreException - ";
            maisInformacao(e, descricao, localString);
        } catch (javax.management.BadAttributeValueExpException e) {
            // BadAttributeValueExpException, BadBinaryOpValueExpException and
            // BadStringOperationException extend Exception directly, not JMException. Without
            // these clauses they would reach the final Exception clause, not the JMException one
            // further down.
            String descricao = "BadAttributeValueExpException - ";
            maisInformacao(e, descricao, localString);
        } catch (javax.management.BadBinaryOpValueExpException e) {
            String descricao = "BadBinaryOpValueExpException - ";
            maisInformacao(e, descricao, localString);
        } catch (javax.swing.text.BadLocationException e) {
            // Raised by the Swing text model when an offset is outside the document. For example,
            // Document.getText(50, 5) on a 10-character document matches here.
            String descricao = "BadLocationException - Esta excepcao e o relatorio de localizacoes mal dentro de um modelo de documento isto e, as tentativas de fazer referencia a um local que nao existe";
            maisInformacao(e, descricao, localString);
        } catch (javax.management.BadStringOperationException e) {
            String descricao = " BadStringOperationException -  Ou esqueceu-se de definir o character set da conexao o \u00c3\u00a0 sua base de "
                    + "dados, ou esta definido com o Character Set None e voce definiu um nas propriedades da conexao.";
            maisInformacao(e, descricao, localString);
        } catch (java.util.concurrent.BrokenBarrierException e) {
            // Raised in threads waiting at a CyclicBarrier when the barrier breaks, for example
            // because one of the waiting threads was interrupted or timed out.
            String descricao = "BrokenBarrierException -  Verifique que nenhuma palavra contem erros ortograficos. "
                    + " Tente utilizar outras palavras-chave. "
                    + " Tente palavras-chave mais gerais"
                    + " Tente com menos palavras-chave.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.ClassCastException e) {
            // For example, (String) (Object) Integer.valueOf(1) throws ClassCastException at run
            // time and matches here.
            String descricao = "ClassCastException - Nao foi possivel fazer a conversao da classe, pois cast  invalido";
            maisInformacao(e, descricao, localString);
        } catch (java.security.cert.CertificateException e) {
            // CertificateException extends GeneralSecurityException, so it must stay above that
            // clause or the compiler rejects it as unreachable. Its subclasses, such as
            // CertificateExpiredException, also land here.
            String descricao = "CertificateException - ";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.ClassNotFoundException e) {
            // The parameter type is Exception, so Errors such as NoClassDefFoundError can never be
            // passed in. A typical source of this clause is Class.forName with a class name that
            // cannot be loaded.
            String descricao = "ClassNotFoundException - No caso do NoClassDefFoundError, a JVM estava tentando carregar uma classe "
                    + "para invocar um metodo ou criar uma instancia e nao a encontrou. Isso acontece "
                    + "tipicamente quando a JVM encontra uma referencia a uma classe "
                    + "que ainda nao foi carregada.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.CloneNotSupportedException e) {
            // Raised by Object.clone when the object's class does not implement Cloneable.
            String descricao = "CloneNotSupportedException - Acionada para indicar que o metodo clone da classe Object foi chamado para clonar um objeto, "
                    + "mas que a classe do objeto nao implementa a interface Cloneable.Aplicacoes que substituir o metodo clone tambem "
                    + "pode lancar essa excecao para indicar que um objeto pode ou nao deve ser clonado.";
            maisInformacao(e, descricao, localString);
        } catch (java.util.zip.DataFormatException e) {
            // From java.util.zip. For example, Inflater.inflate on bytes that are not valid
            // deflate data raises it.
            String descricao = "DataFormatException - Acionada para indicar que o metodo clone da classe Object foi chamado para clonar um objeto, "
                    + "mas que a classe do objeto nao implementa a interface Cloneable.Aplicacoes que substituir o metodo clone tambem "
                    + "pode lancar essa excecao para indicar que um objeto pode ou nao deve ser clonado.";
            maisInformacao(e, descricao, localString);
        } catch (javax.xml.datatype.DatatypeConfigurationException e) {
            // Raised by DatatypeFactory.newInstance when no usable factory implementation can be
            // created.
            String descricao = "DatatypeConfigurationException - Indica um erro de configuracao grave."
                    + "TODO: apoiar todos os construtores ";
            maisInformacao(e, descricao, localString);
        } catch (javax.security.auth.DestroyFailedException e) {
            // Raised by Destroyable.destroy when credentials cannot be destroyed.
            String descricao = "DestroyFailedException - Sinaliza que destruir uma operacao falhou."
                    + "Essa excecao e acionada por credenciais implementar a interface Destroyable "
                    + "quando a destruir metodo falhar.";
            maisInformacao(e, descricao, localString);
        } catch (java.util.concurrent.ExecutionException e) {
            // Raised by Future.get when the task threw. maisInformacao prints getCause, so the
            // task's own exception appears on the "Causa" line and in the "Caused by" part of the
            // stack trace.
            String descricao = "ExecutionException - Excecao apresentada ao tentar recuperar o resultado de uma tarefa que abortou por lancar uma excecao. "
                    + "Essa excecao pode ser inspecionado utilizando o Throwable.getCause () method. ";
            maisInformacao(e, descricao, localString);
        } catch (ExpandVetoException e) {
            // The type is imported at the top from javax.swing.tree. It is thrown by a
            // TreeWillExpandListener to stop a node from expanding or collapsing.
            String descricao = "ExpandVetoException - ";
            maisInformacao(e, descricao, localString);
        } catch (java.io.FileNotFoundException e) {
            // FileNotFoundException extends IOException and must stay above the IOException clause
            // to keep its own label. For example, new FileInputStream("ausente.txt") on a missing
            // file matches here and prints "Causa: null", because that constructor attaches no
            // cause.
            String descricao = "FileNotFoundException - Arquivo nao encontrado";
            maisInformacao(e, descricao, localString);
        } catch (java.awt.FontFormatException e) {
            String descricao = "FontFormatException - ";
            maisInformacao(e, descricao, localString);
        } catch (java.security.GeneralSecurityException e) {
            // Catches security exceptions that have no clause of their own. For example,
            // NoSuchAlgorithmException from MessageDigest.getInstance with an unknown algorithm
            // name lands here. CertificateException never does, because it matched earlier.
            String descricao = "GeneralSecurityException - A classe GeneralSecurityException e uma "
                    + "classe de excecao generica de seguranca que fornece "
                    + "seguranca de tipo para toda a seguranca-relacionado "
                    + "classes de excecao que se estendem a partir dele.";
            maisInformacao(e, descricao, localString);
        } catch (org.ietf.jgss.GSSException e) {
            // GSSException extends Exception directly, so it needs this clause to avoid the final
            // one. Its major and minor codes are not printed, only its toString through the stack
            // trace.
            String descricao = "GSSException - Essa excecao e acionada sempre que uma GSS-API "
                    + "erro ocorre, incluindo qualquer mecanismo de erro especifico.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.IllegalAccessException e) {
            // Raised by reflection, for example Method.invoke or Field.get on a private member
            // without setAccessible(true).
            String descricao = " IllegalAccessException - Metodo nao Pode ser Invocado: ";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.IllegalArgumentException e) {
            // Subclasses with no clause of their own land here too. For example,
            // NumberFormatException from Integer.parseInt("abc") prints this label, while the
            // "Classe" line shows NumberFormatException.
            String descricao = "IllegalArgumentException - O valor que tentou atribuir n variavel "
                    + " invalido";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.instrument.IllegalClassFormatException e) {
            // Thrown from ClassFileTransformer.transform in java.lang.instrument when the supplied
            // class bytes are not a valid class.
            String descricao = "IllegalClassFormatException - ";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.IllegalMonitorStateException e) {
            // For example, calling wait() or notify() on an object whose monitor the current
            // thread does not hold.
            String descricao = "IllegalMonitorStateException - Operacao ilegal usuado para chamar um metodo.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.IllegalStateException e) {
            // Subclasses land here as well. For example, CancellationException from Future.get on
            // a cancelled task, or a second Iterator.remove without a next() between, both match
            // this clause.
            String descricao = "IllegalStateException - Equipamento ou aplicacao em um estado incorreto.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.InstantiationException e) {
            // Raised by Class.newInstance when the class is an interface or abstract class, or has
            // no accessible no-argument constructor.
            String descricao = "InstantiationException - Acionada quando uma aplicacao tenta criar uma instancia de uma classe usando o metodo newInstance na classe de classe, "
                    + "mas o objeto da classe especificada nao pode ser instanciado, "
                    + "pois e uma interface ou uma classe abstrata.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.InterruptedException e) {
            // Thrown by Thread.sleep, Object.wait or Thread.join when another thread calls
            // interrupt. This clause only prints, and does not touch the current thread's
            // interrupt status.
            String descricao = "InterruptedException - Acionada quando uma thread esta esperando, dormindo, "
                    + "ou nao parou por um tempo e outro segmento interrompe-lo usando "
                    + "o metodo de interrupcao da classe Thread.";
            maisInformacao(e, descricao, localString);
        } catch (java.beans.IntrospectionException e) {
            // From the JavaBeans introspector. For example, new PropertyDescriptor("nome",
            // SomeBean.class) throws it when SomeBean lacks the matching getter or setter.
            String descricao = "IntrospectionException - Acionada quando uma excecao ocorre durante Introspeccao."
                    + "Typical causes include not being able to map a string class name to a Class object, "
                    + "not being able to resolve a string method name, or specifying a method name that "
                    + "has the wrong type signature for its intended use. As causas tipicas incluem "
                    + "nao ser capaz de mapear um nome de classe de seq\u00c3\u00bcencia de caracteres para um objeto da classe, "
                    + "nao sendo capaz de resolver um nome de metodo de cadeia, ou especificando um "
                    + "nome de metodo que tem a assinatura do tipo errado para o seu uso pretendido. ";
            maisInformacao(e, descricao, localString);
        } catch (javax.management.InvalidApplicationException e) {
            // This is a direct Exception subclass in javax.management, not a JMException, so it
            // needs its own clause.
            String descricao = "InvalidApplicationException - Acionada quando e feita uma tentativa de aplicar um dos seguintes procedimentos: "
                    + "Uma expressao de subconsulta para um MBean ou uma expressao atributo qualificado "
                    + "para um MBean da classe errada. This exception is used internally by JMX "
                    + "during the evaluation of a query. Esta excepcao e usado internamente pelo JMX "
                    + "durante a avaliacao de uma consulta. ";
            maisInformacao(e, descricao, localString);
        } catch (javax.sound.midi.InvalidMidiDataException e) {
            // For example, ShortMessage.setMessage with a status byte outside the valid range
            // raises it.
            String descricao = " InvalidMidiDataException - Um InvalidMidiDataException indica que dados inadequados MIDI foi encontrado. This "
                    + "often means that the data is invalid in and of itself, from the perspective of "
                    + "the MIDI specification. Isso geralmente significa que os dados sao invalidos em si, "
                    + "do ponto de vista da especificacao MIDI. An example would be an undefined "
                    + "status byte. Um exemplo seria um byte de status indefinido. However, the exception might simply mean "
                    + "that the data was invalid in the context it was used, or that the object to "
                    + "which the data was given was unable to parse or use it. For example, a "
                    + "file reader might not be able to parse a Type 2 MIDI file, even though "
                    + "that format is defined in the MIDI specification. "
                    + "No entanto, a excepcao pode simplesmente significar que os dados era invalido no contexto em que foi utilizado, "
                    + "ou que o objeto para o qual os dados foi dada nao foi capaz de analisar ou usa-lo. "
                    + "Por exemplo, um leitor de ficheiros podem nao ser capazes de analisar uma Tipo 2 "
                    + "arquivos MIDI, mesmo que esse formato e definido na especificacao do MIDI.";
            maisInformacao(e, descricao, localString);
        } catch (java.util.prefs.InvalidPreferencesFormatException e) {
            // Raised by Preferences.importPreferences when the input stream is not a valid
            // preferences XML document.
            String descricao = "InvalidPreferencesFormatException - Acionada para indicar que uma operacao nao pode completar porque a entrada nao "
                    + "conformes com o tipo adequado de documento XML para um conjunto de preferencias, conforme a especificacao de Preferences "
                    + "Note, that although InvalidPreferencesFormatException inherits Serializable interface from Exception, "
                    + "it is not intended to be Serializable. Note que, embora InvalidPreferencesFormatException herda a interface Serializable de excecao, "
                    + "nao se destina a ser Serializable. Appropriate serialization methods are implemented to throw NotSerializableException. "
                    + "Metodos de serializacao adequados estao implementados para jogar NotSerializableException. ";
            maisInformacao(e, descricao, localString);
        } catch (javax.management.modelmbean.InvalidTargetObjectTypeException e) {
            // A direct Exception subclass, raised for example by
            // RequiredModelMBean.setManagedResource when given a resource type string it does not
            // support.
            String descricao = "InvalidTargetObjectTypeException - Excecao acionada quando um tipo de objeto de destino e invalido especificado.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Wraps whatever the method invoked through Method.invoke or Constructor.newInstance
            // threw. That inner exception is what getCause returns, so it appears on the "Causa"
            // line.
            String descricao = "InvocationTargetException - Metodo nao Pode ser Invocado: ";
            maisInformacao(e, descricao, localString);
        } catch (javax.management.JMException e) {
            // Takes every checked JMX exception without an earlier clause, such as
            // InstanceNotFoundException or MalformedObjectNameException from new ObjectName with a
            // bad name. JMRuntimeException is unchecked and reaches the RuntimeException clause
            // instead.
            String descricao = "JMException - Excecoes geradas por implementacoes JMX. Nao inclui as excecoes de tempo de execucao";
            maisInformacao(e, descricao, localString);
        } catch (javax.sound.sampled.LineUnavailableException e) {
            // Raised when AudioSystem.getLine or Line.open cannot get the requested audio line.
            String descricao = "LineUnavailableException - A LineUnavailableException e uma excecao indicando que uma linha nao pode ser "
                    + "aberto porque ele nao esta disponivel. This situation arises most commonly when "
                    + "a requested line is already in use by another application. Esta situacao ocorre"
                    + " mais comumente quando uma linha solicitada ja esta em uso por outro aplicativo.";
            maisInformacao(e, descricao, localString);
        } catch (javax.sound.midi.MidiUnavailableException e) {
            // For example, MidiSystem.getSequencer or MidiDevice.open raises it when the device
            // cannot be obtained.
            String descricao = "MidiUnavailableException -  A MidiUnavailableException e acionada quando um componente solicitado MIDI nao pode ser aberto ou criado, "
                    + "porque nao esta disponivel.Isso geralmente ocorre quando um aparelho esta em uso por outro aplicativo. "
                    + "Isso Geralmente Ocorre quando um aparelho esta em uso por outro Aplicativo. "
                    + "Mais genericamente, pode ocorrer quando ha um numero finito "
                    + "de um certo tipo de recurso que pode ser usado para "
                    + "alguma finalidade, e "
                    + "todos eles ja estao em uso "
                    + "talvez todos por esta aplicacao "
                    + "Mais genericamente "
                    + "pode ocorrer quando ha um numero finito de um certo tipo de recurso que pode ser usado para "
                    + "alguma Finalidade e todos eles ja estao em uso talvez todos por esta aplicacao. "
                    + "Para um exemplo do ultimo caso, consulte o metodo setReceiver do transmissor. "
                    + "Para um exemplo do ultimo caso, setReceiver Consulte o metodo do Transmissor ";
            maisInformacao(e, descricao, localString);
        } catch (java.awt.datatransfer.MimeTypeParseException e) {
            String descricao = "MimeTypeParseException - Uma classe para encapsular MimeType analise excepcoes relacionadas";
            maisInformacao(e, descricao, localString);
        } catch (javax.naming.NamingException e) {
            // Takes every JNDI exception, for example NameNotFoundException from
            // InitialContext.lookup. NamingException reports its root exception through getCause,
            // so that root shows on the "Causa" line.
            String descricao = "NamingException -Esta ea todas SuperClasse de excecoes como por Excecoes Operacoes No contexto de interfaces "
                    + "e DirContext. A anomalia da natureza e descrita pelo nome da Subclasse. Essa excecao capta um Localizar informacoes quando "
                    + "uma operacao falhou, como se procedeu a Name ultima resolucao.Resolved. "
                    + "Nome resolvido. Parcela do nome que foi resolvido. Parcela do nome que foi objeto resolvido."
                    + "Resolved. Resolveu-se objeto. Objeto ao qual a resolucao do nome de prosseguiu. Objeto ao qual e a resolucao do nome Nome de prosseguiu."
                    + "Remaining. Nome Restante. Porcao de nome que nao foi resolvido. Porcao de nome que nao resolvido."
                    + "Explanation foi. Explicacao. Detalhes de explicar por que a resolucao do nome falhou. Detalhes de explicar por que a Resolucao do nome de excecao falhou."
                    + "Root. Excecao de raiz. A excecao que causou este excecao de nomeacao para ser acionada. a excecao que causou este Excecao de nomeacao acionada."
                    + "null SER PARA e um valor aceitavel para qualquer um destes campos. nulo e um valor aceitavel para qualquer destes campos UM."
                    + " Quando nulos, isso significa que tal informacao nao foi registrada para esse campo. Quando nulos, isso significa que tal informacao nao foi registrada para esse campo"
                    + " Um exemplo NamingException nao esta sincronizado contra o acesso simult\u00c3\u00a2neo de varios segmentos. Um exemplo NamingException nao esta sincronizado contra o acesso simultaneo de varios segmentos. Varios segmentos tentando acessar e modificar uma inst\u00c3\u00a2ncia NamingException unico deve bloquear o objeto. Varios segmentos tentando acessar e modificar uma instancia NamingException unico DEVE bloquear o objeto. ";
            maisInformacao(e, descricao, localString);
        } catch (java.awt.geom.NoninvertibleTransformException e) {
            // For example, AffineTransform.getScaleInstance(0, 1).createInverse() throws it,
            // because a transform that scales by zero has determinant zero.
            String descricao = " NoninvertibleTransformException - A classe NoninvertibleTransformException representa "
                    + "uma excecao que e acionada quando uma operacao executada exige "
                    + "o inverso de um objeto AffineTransform mas o AffineTransform "
                    + "esta em um estado nao-invertivel.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.NoSuchFieldException e) {
            // For example, SomeClass.class.getField("inexistente") when no public field with that
            // name exists.
            String descricao = "NoSuchFieldException - Sinais de que a classe nao tem um campo de um nome especificado.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.NoSuchMethodException e) {
            // For example, Class.getMethod with a name or parameter list that matches no public
            // method.
            String descricao = "NoSuchMethodException - Metodo nao Encontrado:";
            maisInformacao(e, descricao, localString);
        } catch (java.rmi.NotBoundException e) {
            // Raised by Registry.lookup or Naming.lookup when no object is bound under the
            // requested name.
            String descricao = "NotBoundException - Acionada quando um metodo particular nao pode ser encontrado.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.NegativeArraySizeException e) {
            // For example, new int[n] with n equal to -1.
            String descricao = "NegativeArraySizeException - Vetor criado com tamanho de indice negativo.";
            maisInformacao(e, descricao, localString);
        } catch (java.lang.NullPointerException e) {
            // Also the clause reached when checkException receives null, as traced at the throw
            // above.
            String descricao = "NullPointerException - Uso invalido de uma referencia null.";
            maisInformacao(e, descricao, localString);
        } catch (com.sun.org.apache.xerces.internal.impl.xpath.regex.ParseException e) {
            // The type matched is the regex ParseException named in full here.
            // java.text.ParseException, for example from SimpleDateFormat.parse("x"), is a
            // different class and ends in the final Exception clause.
            String descricao = "ParseException - Sinais de que um erro foi atingido inesperadamente durante a analise.";
            maisInformacao(e, descricao, localString);
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            // Raised by DocumentBuilderFactory.newDocumentBuilder when a builder with the
            // requested features cannot be made.
            String descricao = "ParserConfigurationException - Indica um erro de configuracao grave.";
            maisInformacao(e, descricao, localString);
        } catch (java.awt.print.PrinterException e) {
            // From java.awt.print, for example PrinterJob.print. Its subclasses, such as
            // PrinterAbortException for a cancelled job, also land here.
            String descricao = "PrinterException - A classe PrinterException e suas subclasses sao usadas para indicar que uma condicao excepcional ocorreu no sistema de impressao.";
            maisInformacao(e, descricao, localString);
        } catch (javax.print.PrintException e) {
            // From the separate javax.print hierarchy, raised for example by DocPrintJob.print. It
            // shares no supertype with PrinterException below Exception.
            String descricao = " PrintException - Classe PrintException encapsula uma condicao de erro de impressao-relacionadas que "
                    + "ocorreu durante a utilizacao de um exemplo de servico de impressao. "
                    + "This base class furnishes only a string description of the error. "
                    + "Esta classe base fornece apenas uma descricao string do erro. "
                    + "Subclasses furnish more detailed information if applicable. "
                    + "Subclasses de fornecer informacoes mais detalhadas, se aplicavel.";
            maisInformacao(e, descricao, localString);
        } catch (java.security.PrivilegedActionException e) {
            // Raised by AccessController.doPrivileged when the PrivilegedExceptionAction threw a
            // checked exception. That exception is returned by getCause and so appears on the
            // "Causa" line.
            String descricao = "PrivilegedActionException - Essa excecao e acionada pelo doPrivileged(PrivilegedExceptionAction) "
                    + "e doPrivileged(PrivilegedExceptionAction, AccessControlContext context) para "
                    + "indicar que a accao a ser executada jogou uma excecao verificada. The exception thrown "
                    + "by the action can be obtained by calling the getException method. "
                    + "A excecao gerada pela acao podem ser obtidas chamando o metodo getException In effect, an PrivilegedActionException is a "
                    + "wrapper for an exception thrown by a privileged action. Com efeito, uma PrivilegedActionException e um wrapper para "
                    + "uma excecao acionada por uma accao privilegiada.";
            maisInformacao(e, descricao, localString);

        } catch (java.beans.PropertyVetoException e) {
            // Raised when a VetoableChangeListener rejects a proposed property change, for example
            // through VetoableChangeSupport.fireVetoableChange.
            String descricao = "PropertyVetoException - A PropertyVetoException e acionada quando "
                    + "uma proposta de mudanca para um imovel representa um valor inaceitavel.";
            maisInformacao(e, descricao, localString);
        } catch (javax.security.auth.RefreshFailedException e) {
            // Raised by Refreshable.refresh when credentials cannot be refreshed.
            String descricao = "RefreshFailedException - Sinais de que uma operacao refresh falhou."
                    + "This exception is thrown by credentials implementing the Refreshable interface "
                    + "when the refresh method fails. Essa excecao e acionada por credenciais execucao "
                    + "da interface Refreshable quando o metodo refresh falha.";
            maisInformacao(e, descricao, localString);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // A direct Exception subclass from the CORBA portable package, so it needs its own
            // clause to avoid the final one.
            String descricao = "RemarshalException - Essa classe e usada para transmitir a informacao localizar excepcoes e objeto de transmitir mensagens "
                    + "GIOP de volta para o ORB. In this case the ORB must remarshal "
                    + "the request before trying again. Stubs which use the stream-based model shall "
                    + "catch the RemarshalException which is potentially thrown from the _invoke() "
                    + "method of ObjectImpl . Upon catching the exception, the stub shall immediately remarshal "
                    + "the request by calling _request() , marshalling the arguments (if any), and then "
                    + "calling _invoke() . Neste caso, o ORB remarshal deve o pedido antes de tentar novamente. "
                    + "Stubs que usam o modelo baseado em fluxo deve pegar o RemarshalException que e "
                    + "potencialmente jogada da _invoke() metodo de ObjectImpl Captura a excecao, o esboco deve "
                    + "remarshal imediatamente o pedido chamando _request() mobilizar os argumentos (se houver), "
                    + "e entao chamando _invoke() The stub shall repeat this process until _invoke() returns "
                    + "normally or raises some exception other than RemarshalException . "
                    + "O esboco deve repetir este processo ate _invoke() retorna normalmente ou levanta outra excepcao que RemarshalException";
            maisInformacao(e, descricao, localString);

        } catch (org.xml.sax.SAXException e) {
            // SAXParseException, raised for example by DocumentBuilder.parse on malformed XML,
            // also lands here. Its line and column are not printed apart from its toString in the
            // stack trace.
            String descricao = "SAXException - Esta classe pode conter erros basicos ou aviso de qualquer informacao "
                    + "que o analisador XML ou da aplicacao: um escritor ou um escritor analisador aplicativo "
                    + "pode subclasse-lo para fornecer funcionalidade adicional. SAX handlers may throw this "
                    + "exception or any exception subclassed from it. Manipuladores SAX pode lancar "
                    + "essa excecao ou qualquer excepcao da subclasse-lo."
                    + "If the application needs to pass through other types of exceptions, it "
                    + "must wrap those exceptions in a SAXException or an exception derived from a "
                    + "SAXException. "
                    + "Se a aplicacao precisa passar por outros tipos de excepcoes, deve embrulhar as excecoes em um SAXException ou "
                    + "uma excecao deriva de um SAXException."
                    + "If the parser or application needs to include information about a "
                    + "specific location in an XML document, it should use the SAXParseException "
                    + "subclass. "
                    + "Se o analisador ou aplicacao deve incluir informacoes sobre um local especifico em um "
                    + "documento XML, ele deve usar a subclasse SAXParseException ";
            maisInformacao(e, descricao, localString);

        } catch (java.rmi.server.ServerNotActiveException e) {
            // Raised by RemoteServer.getClientHost when the calling thread is not handling a
            // remote method call.
            String descricao = "ServerNotActiveException - ServerNotActiveException classe publica extends Exception "
                    + "extends Exception An ServerNotActiveException is an Exception thrown during a call to "
                    + "RemoteServer.getClientHost if the getClientHost method is called outside of servicing a "
                    + "remote method call. Um ServerNotActiveException e uma Exception lancada durante "
                    + "uma chamada para RemoteServer.getClientHost se o metodo e chamado getClientHost fora de servico "
                    + "uma chamada de metodo remoto.";
            maisInformacao(e, descricao, localString);

        } catch (SQLException e) {
            // SQLException is imported at the top and takes every JDBC subclass without an earlier
            // clause, such as SQLTimeoutException or BatchUpdateException. maisInformacao prints
            // only the cause and stack trace, not getSQLState, getErrorCode or the
            // getNextException chain.
            String descricao = "SQLException - Uma excecao que fornece informacaes sobre um erro de acesso de dados ou outros erros."
                    + "Each SQLException provides several kinds of information: Cada SQLException fornece varios tipos de informacao:"
                    + "a string describing the error. uma string descrevendo o erro. This is used as the Java Exception message, "
                    + "available via the method getMesage . Isto e usado como a mensagem de excecao Java, "
                    + "disponivel atraves do getMesage metodo. "
                    + "a SQLstate string, which follows either the XOPEN SQLstate conventions or "
                    + "the SQL 99 conventions. The values of the SQLState string are described "
                    + "in the appropriate spec. The DatabaseMetaData method getSQLStateType can be "
                    + "used to discover whether the driver returns the XOPEN type or the SQL 99 type. "
                    + "um SQLState cadeia, que segue as convencaes de ambos XOPEN SQLState ou o "
                    + "SQL 99 convencoes. Os valores da string SQLState sao descritas nas especificacoes adequadas. "
                    + "O getSQLStateType metodo DatabaseMetaData pode ser usado para descobrir se o driver "
                    + "retorna o tipo ou o XOPEN SQL 99 tipos."
                    + "an integer error code that is specific to each vendor. "
                    + "um codigo de erro inteiro que e especifico de cada fornecedor. "
                    + "Normally this will be the actual error code returned by the underlying database. "
                    + "Normalmente, este sera o codigo de erro real devolvido pelo banco de dados subjacente."
                    + "a chain to a next Exception. uma cadeia para uma proxima excecao. "
                    + "This can be used to provide additional error information. "
                    + "Isso pode ser usado para fornecer informacoes de erro adicionais."
                    + "See Also:";
            maisInformacao(e, descricao, localString);

        } catch (com.sun.corba.se.impl.orbutil.threadpool.TimeoutException e) {
            // The type matched is the CORBA thread-pool TimeoutException named in full.
            // java.util.concurrent.TimeoutException, for example from Future.get with a timeout,
            // is a different class and ends in the final Exception clause.
            String descricao = "TimeoutException - TimeoutException classe publica extends Exception "
                    + "extends Exception Exception thrown when a blocking operation times out. "
                    + "Excecao acionada quando uma operacao de bloqueio vezes para fora. "
                    + "Blocking operations for which a timeout is specified need a means to indicate "
                    + "that the timeout has occurred. Operacoes de bloqueio de um limite que e especificado "
                    + "um meio necessario para indicar que o tempo limite ocorreu. "
                    + "For many such operations it is possible to return a value that indicates timeout; "
                    + "when that is not possible or desirable then TimeoutException should be declared "
                    + "and thrown. Para muitas dessas operacaes e possivel retornar um valor que indica tempo de espera "
                    + "e, quando isso nao e possivel nem desejavel TimeoutException seguida, deve ser declarada e jogados. ";
            maisInformacao(e, descricao, localString);
        } catch (java.util.TooManyListenersException e) {
            // Raised by unicast event sources when a second listener is added while one is already
            // registered.
            String descricao = "TooManyListenersException - TooManyListenersException classe publica extends Exception "
                    + "extends Exception The TooManyListenersException Exception is used as part of the "
                    + "Java Event model to annotate and implement a unicast special case of a multicast "
                    + "Event Source. A excecao TooManyListenersException e usado como parte do modelo de eventos Java para "
                    + "anotar e implementar um caso de unicast especial de uma fonte de eventos de difusao seletiva."
                    + "he presence of a throws TooManyListenersException clause on any given concrete "
                    + "implementation of the normally multicast void addXyzEventListener event listener "
                    + "registration pattern is used to annotate that interface as implementing a unicast "
                    + "Listener special case, that is, that one and only one Listener may be registered "
                    + "on the particular event listener source concurrently. A presenca de uma clausula TooManyListenersException joga "
                    + "em qualquer aplicacao dado concreto da addXyzEventListener void normalmente multicast caso padrao de registro "
                    + "de ouvinte e usado para anotar que a interface de execucao como um caso especial Listener unicast, "
                    + "ou seja, que um e somente um ouvinte pode ser registrado na fonte especifica evento "
                    + "ouvinte simultaneamente. ";
            maisInformacao(e, descricao, localString);

        } catch (javax.xml.transform.TransformerException e) {
            // Raised by Transformer.transform and TransformerFactory.
            // TransformerConfigurationException is a subclass and lands here as well.
            String descricao = "TransformerException - TransformerException classe publica extends Exception "
                    + "extends Exception This class specifies an exceptional condition that occured during the transformation process. "
                    + "Essa classe especifica uma condicao excepcional que ocorreram durante o processo de transformacao. ";
            maisInformacao(e, descricao, localString);

        } catch (java.lang.instrument.UnmodifiableClassException e) {
            // Raised by Instrumentation.redefineClasses or retransformClasses when one of the
            // given classes cannot be changed.
            String descricao = "UnmodifiableClassException -  public class UnmodifiableClassException UnmodifiableClassException classe publica "
                    + " extends Exception extends Exception Thrown by an implementation of Instrumentation.redefineClasses "
                    + "when one of the specified classes cannot be modified. Acionada por uma aplicacao de "
                    + "Instrumentation.redefineClasses quando uma das classes especificadas nao pode ser modificado. ";
            maisInformacao(e, descricao, localString);

        } catch (javax.sound.sampled.UnsupportedAudioFileException e) {
            // Raised for example by AudioSystem.getAudioInputStream on a file whose type or format
            // is not recognized.
            String descricao = "UnsupportedAudioFileException - Um UnsupportedAudioFileException e uma excecao indicando que uma operacao "
                    + "falhou porque um ficheiro nao contem dados validos de um tipo de arquivo reconhecido "
                    + "e formato.";
            maisInformacao(e, descricao, localString);

        } catch (javax.security.auth.callback.UnsupportedCallbackException e) {
            // Raised by CallbackHandler.handle when it receives a Callback type it does not
            // handle.
            String descricao = "UnsupportedCallbackException - Sinaliza que um CallbackHandler nao reconhecer um Callback especial.";
            maisInformacao(e, descricao, localString);

        } catch (java.awt.datatransfer.UnsupportedFlavorException e) {
            // Raised by Transferable.getTransferData when asked for a flavor the data does not
            // offer. For example, clipboard contents that hold no text, requested as
            // DataFlavor.stringFlavor, raise it.
            String descricao = "UnsupportedFlavorException - Sinais de que os dados solicitados nao e suportado ";
            maisInformacao(e, descricao, localString);

        } catch (javax.swing.UnsupportedLookAndFeelException e) {
            // Raised by UIManager.setLookAndFeel when the given look and feel reports
            // isSupportedLookAndFeel as false on this platform.
            String descricao = "UnsupportedLookAndFeelException - Uma excecao que indica que o pedido de look & feel classes de gerenciamento nao estao presentes no sistema do usuario."
                    + "Warning: Serialized objects of this class will not be compatible with future Swing releases. Atencao: os objetos serializados desta classe nao serao compativeis com os futuros lancamentos Swing. "
                    + "The current serialization support is appropriate for short term storage or RMI between applications "
                    + "running the same version of Swing. O suporte a serializacao atual e adequado para o armazenamento de curto prazo ou RMI entre aplicacaes "
                    + "executando a mesma versao do Swing. As of 1.4, support for long term storage of all JavaBeans TM "
                    + "has been added to the java.beans package. Please see XMLEncoder . A partir de 1.4, suporte para o armazenamento "
                    + "de longo prazo de todos os JavaBeans TM foi adicionado ao pacote java.beans "
                    + "Consulte XMLEncoder ";
            maisInformacao(e, descricao, localString);

        } catch (java.lang.UnsupportedOperationException e) {
            // For example, Collections.unmodifiableList(lista).add(x), or add on the fixed-size
            // list returned by Arrays.asList.
            String descricao = "UnsupportedOperationException - Acionada para indicar que a operacao solicitada nao e suportada."
                    + "This class is a member of the Java Collections Framework . Essa classe e um membro do "
                    + "Java Collections Framework. ";
            maisInformacao(e, descricao, localString);

        } catch (java.net.URISyntaxException e) {
            // For example, new URI("a b") throws it because a space is not allowed in a URI.
            String descricao = "URISyntaxException  - Excecao verificada acionada para indicar que uma sequencia nao poderia "
                    + "ser analisado como uma referencia URI.";
            maisInformacao(e, descricao, localString);

        } catch (org.omg.CORBA.UserException e) {
            // The root of CORBA IDL user exceptions. It is abstract, so this clause takes any of
            // its subclasses that no earlier clause matched.
            String descricao = "UserException - UserException public abstract class extends Exception "
                    + "extends Exception implements IDLEntity implementa IDLEntity The root class for CORBA IDL-defined user exceptions. "
                    + "All CORBA user exceptions are checked exceptions, which means that they need to be declared in "
                    + "method signatures. "
                    + "A classe raiz para CORBA IDL excecoes definidas pelo usuario. "
                    + "Todas as excecoes usuario CORBA sao excecoes verificadas, o que significa que eles precisam "
                    + "ser declaradas no metodo assinaturas. ";
            maisInformacao(e, descricao, localString);

        } catch (javax.transaction.xa.XAException e) {
            // Raised by XAResource methods such as prepare or commit. Its errorCode field is not
            // printed.
            String descricao = "XAException - XAException classe publica extends Exception "
                    + "extends Exception The XAException is thrown by the Resource Manager RM to "
                    + "inform the Transaction Manager of an error encountered by the involved "
                    + "transaction. O XAException e acionada pelo Resource Manager "
                    + "(RM) para informar o gerenciador de transacaes de um erro "
                    + "encontrado pela operacao envolvida. ";
            maisInformacao(e, descricao, localString);
            
        } catch (XPathException e) {
            // XPathException here is the class imported at the top from the internal xpath
            // package. javax.xml.xpath.XPathException, for example from XPath.evaluate, is a
            // different class and ends in the final Exception clause.
            String descricao =  "XPathException -  public class XPathException XPathException classe publica extends Exception extends "
                    + "Exception XPathException represents a generic XPath exception. XPathException representa "
                    + "uma excecao XPath genericos. ";
            maisInformacao(e, descricao, localString);

        } catch (java.lang.RuntimeException e) {
            // Catch-all for unchecked types not listed above, for example NoSuchElementException
            // from an exhausted Iterator.next or ConcurrentModificationException. It must stay
            // below every listed unchecked clause, or those clauses become unreachable and the
            // class fails to compile.
            String descricao = "RuntimeException - RuntimeException classe publica extends Exception "
                    + "extends Exception RuntimeException is the superclass of those exceptions that can "
                    + "be thrown during the normal operation of the Java Virtual Machine. "
                    + "RuntimeException e a superclasse das excepcaes que podem ser geradas durante "
                    + "a operacao normal da maquina virtual Java."
                    + "A method is not required to declare in its throws clause any subclasses of "
                    + "RuntimeException that might be thrown during the execution of the method but "
                    + "not caught. Um metodo nao e obrigado a declarar no seu throws qualquer clausula "
                    + "subclasses de RuntimeException que podem ser geradas durante a execucao "
                    + "do metodo, mas nao pegou Since: ";
            maisInformacao(e, descricao, localString);
        } catch (IOException e) {
            // Takes IOException subclasses with no clause of their own, such as EOFException,
            // MalformedURLException or SocketException. All of them print this one file-reading
            // label, and only the "Classe" line tells the real type. FileNotFoundException never
            // gets here, because it matched above.
            String descricao = "Nao foi possivel ler de arquivo.";
            maisInformacao(e, descricao, localString);
        } catch (Exception e) {
            // Last resort, and the handler the compiler requires for rethrowing a field typed
            // Exception. Checked types without a listed class end here, for example
            // java.text.ParseException, java.util.concurrent.TimeoutException and
            // application-defined checked exceptions.
            String descricao = "Exception - A Exception de classe e suas subclasses sao uma forma "
                    + "de Throwable que indica as condicaes em que um pedido razoavel querer apanhar."
                    + "Since: ";
            maisInformacao(e, descricao, localString);

        }

    }

    /**
     * Writes a five-part report for one exception. It is public, so it can be called directly with
     * any label, but then without checkException's lock, and its lines may interleave with another
     * thread's report. The parameter localString shadows the static field of the same name. e must
     * not be null, because e.getClass() below would throw a NullPointerException.
     */
    public static void maisInformacao(Exception e, String tipoException, String localString) {
        // Goes to System.out, like the next three lines. A null location or label prints as
        // "null".
        System.out.println("Local de captura da Exception: " + localString);
        System.out.println("Tipo Exception: " + tipoException);
        // getSimpleName reports the run-time class, not the type of the clause that matched. After
        // a broad clause such as RuntimeException or Exception, this is the only line that names
        // the actual subtype.
        System.out.println("Classe: " + e.getClass().getSimpleName());
        // Prints "Causa: null" when the exception carries no cause. For wrappers such as
        // ExecutionException, InvocationTargetException or PrivilegedActionException, it shows the
        // wrapped exception's toString.
        System.out.println("Causa: " + e.getCause());
        System.out.println("Sequencia do Erro");
        // printStackTrace writes to System.err, not System.out. The two streams are separate, so
        // in a shared console the trace may appear before or after the four lines above. The trace
        // also prints any "Caused by" chain.
        e.printStackTrace();
    }
}
