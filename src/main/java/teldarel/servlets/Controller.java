package teldarel.servlets;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import teldarel.enums.TypeWebReturn;
import teldarel.utils.BeansPopulate;
import teldarel.utils.ControllerUtils;
import teldarel.utils.JsonUtils;
import teldarel.utils.ReflectionUtils;

import org.apache.commons.fileupload.servlet.ServletFileUpload;

@SuppressWarnings("unchecked")
public class Controller extends HttpServlet {

	private static final long serialVersionUID = 1L;
	private final String NAME_METHOD_PARAM = "metodo";

	/**
	 * Read once from the properties when the class loads; changes need a restart.
	 */
	public static final String LOGIC_PATH = ControllerUtils.getValuePropeties("facades");
	public static final String METHOD_FINDBYID = ControllerUtils.getValuePropeties("findbyid");
	public static final String METHOD_POS_START = ControllerUtils.getValuePropeties("posstart");
	public static final String METHOD_ROW_COUNT = ControllerUtils.getValuePropeties("rowcount");
	public static final String METHOD_FIELDS = ControllerUtils.getValuePropeties("fields");

	protected void service(HttpServletRequest request,HttpServletResponse response)
		throws ServletException, IOException {

		PrintWriter out = response.getWriter();
		ServletFileUpload.isMultipartContent(request);

		/**
		 * 	Parametros para o combo
		 * 	typeRet		= tipo de retorno 	( xml, json ou obj		  )
		 * 	component 	= tipo de componente da chamada ( Tipo de componente Grid ou Combo		  )
		 * 	root 		= prefixo de adendo 			( Ex. achamado de um metodo mas tenho 2 combos)
		 */
		String[] paramMethod 	= request.getParameter("method").split("\\.");
		String nomeDoBean 		= "";
		String nomeDaLogica 	= "";
		String nomeDoMetodo 	= "";
		String component 		= request.getParameter("component");
		String typeRet			= request.getParameter("typeret");
		String retBrowser		= "";

		// "a.b" gives logic a and method b; "a.b.c" gives bean a, logic b and method c; other
		// shapes leave all three names empty.
		switch (paramMethod.length) {

		case 2:
			nomeDaLogica = paramMethod[0];
			nomeDoMetodo = paramMethod[1];
			break;
		case 3:
			nomeDoBean 		= paramMethod[0];
			nomeDaLogica 	= paramMethod[1];
			nomeDoMetodo 	= paramMethod[2];
			break;
		default:
			break;
		}

		try {
			// Logic and bean names map to class names through the properties, lower-cased.
			String caminhoLogicaAlvo 	= ControllerUtils.getValuePropeties(nomeDaLogica.toLowerCase());
			Object logic 				= ReflectionUtils.getObjectInstance(caminhoLogicaAlvo );
			String root 				= request.getParameter("root");
			root = root == null ? "" : root;			

			// A non-empty message ends the request before any bean is built or any method invoked.
			String msgOutError = ControllerUtils.getRequestToLogicParams(logic, request, root);

			if(!msgOutError.equals("")){
				retBrowser = msgOutError;
				// UTF-8 bytes are read as ISO-8859-1 chars, so a Latin-1 writer sends the original
				// UTF-8 bytes.
				out.println(new String(retBrowser.getBytes("UTF-8"), "ISO-8859-1"));
				return;
			}


			Object bean 				= null;
			// "Dyna" builds a DynaBean from the request instead of loading an entity class.
			if(nomeDoBean.equals("Dyna")){
				bean 				= BeansPopulate.createDynaBeanFromRequest(nomeDoBean, request);
			}

			else { 
				if(!nomeDoBean.equals("")){
					String caminhoEntidadeAlvo 	= ControllerUtils.getValuePropeties(nomeDoBean.toLowerCase());
					Object b =  bean;

					bean 	= ReflectionUtils.getObjectInstance(caminhoEntidadeAlvo);

					String nomeId 				= ControllerUtils.getNameId(bean.getClass());
					if(nomeId != null){ //Executa somente aqui porque o dynabean nao tem id...

						// With an id value, the stored bean replaces the new instance; if the
						// lookup returns null, the new one is kept.
						String valorId 		= request.getParameter(nomeId);
						if(valorId != null && !valorId.equals(""))
							b = ControllerUtils.getBeanById(logic,valorId,nomeId);

						if(b != null)	
							bean = b;

						//Os campos que for enviados do lado cliente para o lado servidor
						//serao simplesmente carregados antigos aqueles que nao for setados...
						BeansPopulate.loadOldVersionOfObject(request,bean,"",1);

						//setando os valor da request no para o Entity da logica e trabalhar nele
						BeansPopulate.setChangsInObject(bean,request);
					}
				}
			}

			Object retMethod = ControllerUtils.invokeLogic(bean, logic, nomeDoMetodo);

			//JSON ou XML ... :P
			if(component != null && !component.equals("")){

				// Unmatched component/typeret pairs leave retBrowser empty, so the plain fallback
				// below is used.
				if(component.equals("comboDX") && typeRet.equals("xml")){
					retBrowser = (String) JsonUtils.prepareCombo(logic, retMethod, root, TypeWebReturn.XML);
				}

				if(component.equals("comboJQ") && typeRet.equals("json")){
					retBrowser = (String) JsonUtils.prepareCombo(logic, retMethod, root, TypeWebReturn.JSON);
				}

				if(component.equals("gridDX") && typeRet.equals("xml")){
					Integer posStart = (Integer) ReflectionUtils.tryInvokeMethod(logic, METHOD_POS_START,null,null);
					Integer rowCount = (Integer) ReflectionUtils.tryInvokeMethod(logic, METHOD_ROW_COUNT,null,null);
					retBrowser = (String) JsonUtils.prepareXML(logic,retMethod,root,posStart,rowCount);
				}

			} else {
				//Json Exclusivo ou null
				if(typeRet != null){
					String convertdate = request.getParameter("convertdate");
					
					// Without convertdate, dates format as dd/MM/yyyy; formatdate overrides that
					// only when convertdate is sent.
					if(typeRet.equals("json") && convertdate == null)
						retBrowser = JsonUtils.convertObjectToJson(retMethod,"","dd/MM/yyyy");
					else if(typeRet.equals("json") && convertdate != null){
						retBrowser = JsonUtils.convertObjectToJson(retMethod, convertdate,(request.getParameter("formatdate") != null ? request.getParameter("formatdate") : "dd/MM/yyyy"));
					}
				}
			}

			if(typeRet != null && typeRet.equals("obj")){
				String pacote 		= request.getParameter("pacote");
				// Example: pacote "v/", logic Cli, method List gives "v/cli.list.jsp".
				String arquivojsp 	= (pacote+nomeDaLogica.toLowerCase()+"."+nomeDoMetodo.toLowerCase()+".jsp").toLowerCase();

				// pagina replaces the built name but keeps pacote; the check below rejects any ..,
				// WEB-INF or META-INF segment in any case.
				if(request.getParameter("pagina") != null)
					arquivojsp 	= pacote+request.getParameter("pagina");
				
				//a pagina fica dentro da aplicacao, fora de WEB-INF e META-INF
				if(arquivojsp.toUpperCase().matches("(.*[/\\\\])?(\\.\\.|WEB-INF|META-INF)([/\\\\;].*)?"))
					throw new IllegalArgumentException("Página inválida!");

				String nomeObjetoSessao = request.getParameter("nomeobjeto");

				request.setAttribute(nomeObjetoSessao, retMethod);
				request.getRequestDispatcher(arquivojsp).forward(request, response);
			} else {
				// Empty output falls back to the result's toString, or empty text for null.
				if(retBrowser == null || retBrowser.equals(""))
					retBrowser = retMethod != null ? retMethod.toString() : "";
			}

			//Salva dados na sessao que podem estar contidos em parametros
			//Geralmente parametros que nao vieram da tela...
			//Implementando esta solucao recomendo que cada grid/combobox
			//tenha sua propria logica para o seu bean em questao
			ControllerUtils.setLogicToSessionParams(logic, request);

			out.println(new String(retBrowser.getBytes("UTF-8"), "ISO-8859-1"));

		} catch (RuntimeException e) {
			// Only runtime exceptions become this error reply; the message is escaped for a JS
			// string.
			retBrowser = "{'msgError' : 'Não foi possível efetuar a operação!\\n" + JsonUtils.escapeJsString(e.getMessage()) + "'}";
			out.println(new String(retBrowser.getBytes("UTF-8"), "ISO-8859-1"));
		}

	}

}
